/*
 * Holds one device entry from a room response as a mutable record of an id, an integer type and an
 * integer display order, each with its own getter and setter. The setters store values unchecked,
 * so null ids and zero or negative numbers are kept as given.
 */
package com.calverex.sdk.home.bean;

import com.ai.ct.Tracer;

public class RoomDeviceResponseBean {
    /**
     * These fields are package-private, so code in the same package can write them directly and
     * skip the Tracer calls in setDisplayOrder.
     */
    int displayOrder;
    String id;
    int type;

    /**
     * Returns 0 until a value is set, since that is Java's int default; getType behaves the same
     * and getId starts as null.
     */
    public int getDisplayOrder() {
        return this.displayOrder;
    }

    public String getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public void setDisplayOrder(int displayOrder) {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        // Reached only after every Tracer call above has returned, so an exception from any of
        // them leaves the earlier order unchanged.
        this.displayOrder = displayOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
