/*
 * Application subclass that adds nothing beyond the base onCreate.
 */
package com.branorix.listatrivia.iniciarespanol.app;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
