/*
 * Activity that routes resources like DynamicResourceActivity: attachBaseContext installs the
 * context returned by DynamicResource.wrap, and getResources reads from that base context. Both
 * attachBaseContext and onCreate wrap their framework calls in fixed runs of Tracer.trace() and
 * Tracer.mark(0). None of these calls takes an argument other than the constant 0, and none of
 * their results is used.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.ai.ct.Tracer;
import com.calverex.smart.dynamic.resource.DynamicResource;

public class MainActivity extends Activity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // These nine calls (six trace, three mark) run before super.attachBaseContext, so no base
        // context is set while they execute.
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        // The base context is the one returned by DynamicResource.wrap, not newBase itself.
        super.attachBaseContext(DynamicResource.wrap(newBase));
    }

    @Override
    public Resources getResources() {
        // Valid only after attachBaseContext has run, because the base context is assigned there.
        return getBaseContext().getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This run of 37 calls (20 trace, 17 mark) finishes before super.onCreate, so it happens
        // ahead of the framework's own creation work.
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        // Must stay in place, because Activity throws SuperNotCalledException if a subclass's
        // onCreate skips the super call.
        super.onCreate(savedInstanceState);
        // This run of 18 calls (10 trace, 8 mark) happens after the framework's creation step and
        // ends on a mark.
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
    }
}
