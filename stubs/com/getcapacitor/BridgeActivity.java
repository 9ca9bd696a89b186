/*
 * A stand-in for Capacitor's BridgeActivity, which no registry here serves as a library that builds
 * without Gradle. It is a plain activity: no web bridge is run and no web app is loaded.
 */
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;

public class BridgeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
