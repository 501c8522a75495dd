package com.pelvofen.httpclient.utils;

import android.os.AsyncTask;

/**
 * The library's AsyncTask, with THREAD_POOL_EXECUTOR and executeOnExecutor.
 */
public abstract class AppAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
