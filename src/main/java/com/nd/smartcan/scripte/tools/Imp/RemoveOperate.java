/*
 * Removes the block between the markers by calling ModifyOperate with a null message, so any
 * message given is ignored and the marker lines are dropped too.
 */
package com.nd.smartcan.scripte.tools.Imp;

import com.nd.smartcan.scripte.tools.IFileOperate;

import java.io.File;

public class RemoveOperate implements IFileOperate {
    
    @Override
    public boolean operate(File file, String begin_Identification, String end_Identification, String message) {
       
            return new ModifyOperate().operate(file,begin_Identification,end_Identification,null);
        
       
    }
}
