/*
 * Contract for an edit that rewrites the lines between two marker lines in a file and reports
 * success as a boolean.
 */
package com.nd.smartcan.scripte.tools;

import com.sun.istack.NotNull;

import java.io.File;

public interface IFileOperate {
    boolean operate(@NotNull File file,@NotNull String begin_Identification,@NotNull String end_Identification,String message);
}
