// Stand-in for the PDF viewer's fit policy.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    /**
     * Only WIDTH here; the library also has HEIGHT and BOTH.
     */
    WIDTH
}
