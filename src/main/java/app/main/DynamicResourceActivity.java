/*
 * Activity whose base context is replaced by the one DynamicResource.wrap returns, and whose
 * getResources reads from that base context; onCreate calls Tracer.trace() before the framework's
 * creation step.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.ai.ct.Tracer;
import com.calverex.smart.dynamic.resource.DynamicResource;

public class DynamicResourceActivity extends Activity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is the one returned by DynamicResource.wrap, not newBase itself.
        super.attachBaseContext(DynamicResource.wrap(newBase));
    }

    @Override
    public Resources getResources() {
        // Works only after attachBaseContext has run, since the base context is set there;
        // resource lookups then go through the wrapped context.
        return getBaseContext().getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Tracer.trace();
        super.onCreate(savedInstanceState);
    }
}
