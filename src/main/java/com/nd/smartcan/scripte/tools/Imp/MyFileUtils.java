package com.nd.smartcan.scripte.tools.Imp;

import java.io.File;

public final class MyFileUtils {
    public static  boolean rename(File newFile,File oldFile){
        if(newFile==null)
            return  false;
        if(oldFile==null)
            return false;
        
        String path=newFile.getPath();
        if(newFile.exists()){
            if(!newFile.delete()){
                System.out.print("重命名文件失败，在删除旧文件失败 "+path);
                return  false;
            }
        }
       newFile=new File(path);
       return  oldFile.renameTo(newFile);
        
    }
    
}
