/*
 * Reads a code from one camera frame at a time and returns its text to the caller. onResume and
 * the scan button both call scan, which frees the previous frame, takes a new one from
 * CameraFrameSource, shows it and passes it to decode. A hit finishes the screen through answer; a
 * miss only changes the tip. The typed number goes through the same answer, so both paths return
 * the same result code and extra. The current frame bitmap lives in one field and is recycled
 * before each new frame and on destroy.
 */
package com.pelvofen.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.zxing.camera.CameraFrameSource;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import zj.health.patient.HeaderView;

/**
 * Reads a bar code (or QR code) from a camera frame and answers its text with result 200 and
 * String extra "barcode". When no code can be read the number can be typed instead; Back answers
 * nothing (RESULT_CANCELED).
 */
public class BarCodeActivity extends Activity {

    public static final int RESULT_FOR_SCAN = 200;
    public static final String EXTRA_BARCODE = "barcode";

    private ImageView frameView;
    private TextView tip;
    private EditText input;
    private Button submit;
    private Bitmap frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_barcode);
        new HeaderView(this).setTitle(R.string.barcode_title);
        frameView = (ImageView) findViewById(R.id.barcode_frame);
        tip = (TextView) findViewById(R.id.barcode_tip);
        input = (EditText) findViewById(R.id.barcode_input);
        submit = (Button) findViewById(R.id.submit);
        findViewById(R.id.barcode_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scan();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is trimmed, and an empty or all-space entry is ignored rather
                // than returned.
                String text = input.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    answer(text);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanning on every resume means coming back to this screen tries a fresh frame without a
        // tap.
        scan();
    }

    /**
     * Takes one frame and answers at once if a code is in it.
     */
    void scan() {
        // The previous frame is freed before the next is taken, so at most one frame bitmap is
        // held at a time.
        recycleFrame();
        frame = CameraFrameSource.nextFrame(this);
        frameView.setImageBitmap(frame);
        if (frame == null) {
            // No frame means no camera picture; the screen stays open so the number can be typed
            // instead.
            tip.setText(R.string.barcode_no_camera);
            return;
        }
        String text = decode(frame);
        if (text == null) {
            tip.setText(R.string.barcode_not_found);
        } else {
            answer(text);
        }
    }

    private void answer(String text) {
        setResult(RESULT_FOR_SCAN, new Intent().putExtra(EXTRA_BARCODE, text));
        finish();
    }

    /**
     * The text of the first code found in the picture, or null.
     */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel: a 640 by 480 frame gives 307200 entries.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // TRY_HARDER spends more time per frame for better accuracy, and the format set limits the
        // reader to these linear symbologies plus QR.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.ITF, BarcodeFormat.UPC_A, BarcodeFormat.QR_CODE));
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            // A picture with no readable code of the listed formats gives null rather than an
            // exception, which scan turns into the not-found tip.
            return null;
        }
    }

    private void recycleFrame() {
        if (frame != null) {
            // The image view lets go of the bitmap before it is recycled, so it never draws a
            // recycled bitmap.
            frameView.setImageBitmap(null);
            frame.recycle();
            frame = null;
        }
    }

    @Override
    protected void onDestroy() {
        recycleFrame();
        super.onDestroy();
    }
}
