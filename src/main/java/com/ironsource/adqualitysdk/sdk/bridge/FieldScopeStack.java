/*
 * Keeps a stack of field lists that starts with one empty frame at depth 0; addField and
 * removeField act only on the top frame, push opens a new frame, and pop discards the top one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {
    private List<List<Field>> frames = new ArrayList();
    private int depth = -1;

    public FieldScopeStack() {
        this.depth++;
        this.frames.add(this.depth, new ArrayList());
    }

    final void addField(Field field) {
        this.frames.get(this.depth).add(field);
    }

    final void removeField(Field field) {
        this.frames.get(this.depth).remove(field);
    }

    final void push() {
        this.depth++;
        this.frames.add(this.depth, new ArrayList());
    }

    final void pop() {
        this.frames.remove(this.depth);
        this.depth--;
    }

    final List<List<Field>> getFrames() {
        return this.frames;
    }
}
