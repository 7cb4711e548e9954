/*
 * Starts a ZXing scan with the beep turned off as soon as it is created, and passes the outcome
 * back to its caller. The caller supplies an alias through getIntent. A successful scan ends with
 * RESULT_OK carrying the scanned text and that same alias, so the receiver can tell which field
 * asked.
 */
package com.branevia.iris.dynamicforms.ui.property;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class BarcodeInterlayerActivity extends AppCompatActivity {

    String alias;

    public static final Intent getIntent(Context context, String s) {
        Intent intent = new Intent(context, BarcodeInterlayerActivity.class);
        intent.putExtra("alias", s);
        return intent;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        alias = getIntent().getStringExtra( "alias" );
        // Only a fresh start launches the scanner, so recreating the activity does not open a
        // second scan.
        if (savedInstanceState == null) {
            new IntentIntegrator(this).setBeepEnabled(false).initiateScan();
        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );

        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (result != null)
        {
            if(result.getContents() != null)
            {
                String resultValue = result.getContents();
                // Every occurrence of the prefix is removed, so a scan of irisBackendConnect#ABC
                // returns ABC.
                if(resultValue.contains("irisBackendConnect#")){
                    resultValue = resultValue.replace("irisBackendConnect#","");
                }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("value",resultValue);
                resultIntent.putExtra("alias",alias);
                setResult( RESULT_OK,resultIntent );
            }
        }
        // Runs in every case. When the scan is cancelled or empty, setResult is never called and
        // the caller gets RESULT_CANCELED with no data.
        finish();
    }
}
