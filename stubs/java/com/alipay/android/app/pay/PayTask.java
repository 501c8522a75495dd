/*
 * Stand-in for Alipay's mobile payment library (com.alipay.android.app.pay.PayTask), which takes a
 * signed order string, lets the user pay it and tells the app the outcome through OnPayListener.
 * There is no payment service here: every order is answered as not paid, with the result string
 *     resultStatus={01};memo={待支付};result={<the order string>}
 * ("01" is 待支付, unpaid, in RegisterSubmitActivity's status table), which reaches
 * OnPayListener.onPayFailed. Only a test can make it answer paid, by calling
 * PayTask.answerPaidForTest(true): then the status is "00" (支付成功) and onPaySuccess is called.
 * The answer is posted to the main thread after pay() returns; a task cancelled before that
 * answers nothing.
 */
package com.alipay.android.app.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PayTask {

    public static final String STATUS_PAID = "00";
    public static final String STATUS_UNPAID = "01";
    public static final String MEMO_PAID = "支付成功";
    public static final String MEMO_UNPAID = "待支付";

    private static volatile boolean answerPaid;

    /**
     * For tests only: true makes every later pay() answer paid, false (the default) unpaid.
     */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * The answer string for an order: resultStatus={..};memo={..};result={..}.
     */
    public static String resultString(String resultStatus, String memo, String result) {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public interface OnPayListener {
        void onPaySuccess(Context context, String resultStatus, String memo, String result);

        void onPayFailed(Context context, String resultStatus, String memo, String result);
    }

    private final Activity activity;
    private final OnPayListener listener;
    private volatile boolean cancelled;

    public PayTask(Activity activity, OnPayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void pay(final String orderInfo) {
        final boolean paid = answerPaid && orderInfo != null && orderInfo.length() > 0;
        final String status = paid ? STATUS_PAID : STATUS_UNPAID;
        final String memo = paid ? MEMO_PAID : MEMO_UNPAID;
        final String result = resultString(status, memo, orderInfo);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (cancelled || listener == null) {
                    return;
                }
                if (paid) {
                    listener.onPaySuccess(activity, status, memo, result);
                } else {
                    listener.onPayFailed(activity, status, memo, result);
                }
            }
        });
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Drops the answer if it has not been given yet. Returns false when already cancelled.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (cancelled) {
            return false;
        }
        cancelled = true;
        return true;
    }
}
