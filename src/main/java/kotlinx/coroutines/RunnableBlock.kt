/*
 * Adapts a settable lambda to Runnable by running it and then a fixed series of Tracer calls.
 */
package kotlinx.coroutines

import com.ai.ct.Tracer

class RunnableBlock : Runnable {
    /**
     * Must be set before run, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var block: () -> Unit

    override fun run() {
        block()
        // These calls are all skipped if block throws.
        Tracer.recordValue(0)
        Tracer.recordValue(0)
        Tracer.recordValue(0)
        Tracer.recordValue(0)
        Tracer.record()
        Tracer.record()
        Tracer.recordValue(0)
        Tracer.record()
        Tracer.recordValue(0)
        Tracer.recordValue(0)
        Tracer.record()
        Tracer.recordValue(0)
        Tracer.record()
        Tracer.recordValue(0)
        Tracer.record()
        Tracer.record()
        Tracer.record()
        Tracer.recordValue(0)
        Tracer.recordValue(0)
    }
}
