/*
 * GPUImageFilter carrying a one-way boolean flag. It starts false under both constructors, since
 * the shader constructor relies on Java's default, and once set it stays true.
 */
package com.torletro.clgpuimage.cosmetic;

import com.torletro.clgpuimage.GPUImageFilter;

public class FlaggedImageFilter extends GPUImageFilter {
    private boolean flagged;

    public FlaggedImageFilter() {
        super();
        this.flagged = false;
    }

    public FlaggedImageFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    // The argument is ignored; the flag is always set.
    public final void setFlagged(boolean flagged) {
        this.flagged = true;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
