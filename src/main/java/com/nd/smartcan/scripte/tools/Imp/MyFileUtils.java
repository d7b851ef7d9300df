/*
 * Replaces targetFile with sourceFile by deleting the target, then renaming the source onto its
 * path. Returns false on a null argument, a failed delete or a failed rename.
 */
package com.nd.smartcan.scripte.tools.Imp;

import java.io.File;

public final class MyFileUtils {
    public static  boolean rename(File targetFile,File sourceFile){
        if(targetFile==null)
            return  false;
        if(sourceFile==null)
            return false;
        
        String path=targetFile.getPath();
        if(targetFile.exists()){
            if(!targetFile.delete()){
                System.out.print("重命名文件失败，在删除旧文件失败 "+path);
                return  false;
            }
        }
       return  sourceFile.renameTo(targetFile);
        
    }
    
}
