/*
 * Edits three files in a workspace folder so it can run locally: app/build.gradle, plus
 * ApplicationInitUtils.java and AppFactoryCertificate.java under the app's demo source package.
 * Each edit replaces a marker-delimited block through FileOperateUtils. All five edits run even if
 * earlier ones fail, and then the combined result and each step's result are printed.
 */
package com.nd.smartcan.scripte.tools.business;

import com.nd.smartcan.scripte.tools.Constants;
import com.nd.smartcan.scripte.tools.FileOperateUtils;

import java.io.File;

public final class ModifyWorkSpaceAdapter {
    
    /**
     * 处理工作空间，让其可以本地运行
     * @param path 工作空间文件夹路径
     */
    public static boolean modifyWorkSpace(String path){
        
        // Paths are built by plain concatenation onto path, so path must be the folder that
        // directly holds the app directory.
        String buildPath=path+File.separator+"app"+File.separator+"build.gradle";
        String applicationInitUtilsPath=path+File.separator+"app"+File.separator+"src"+File.separator+"main"+File.separator+"java"+File.separator+"com"+File.separator+
                                         "nd"+File.separator+"smartcan"+File.separator+"appfactory"+File.separator+"demo"+File.separator+"ApplicationInitUtils.java";
        String AppFactoryCertificatePath=path+File.separator+"app"+File.separator+"src"+File.separator+"main"+File.separator+"java"+File.separator+"com"+File.separator+
                "nd"+File.separator+"smartcan"+File.separator+"appfactory"+File.separator+"demo"+File.separator+"AppFactoryCertificate.java";
        File fileBuild=new File(buildPath);


        // Remove ignores its message, so "not message" is never written. The removal runs before
        // the add on the same file, and each call rewrites the whole file in turn.
        boolean resultBuildRemove=FileOperateUtils.operate(fileBuild,Constants.REMOVE_TYPE,"/**scj-native-remove-begin**/","/**scj-native-remove-end**/",
                "not message");
        // Inserts a dependency block; its \n escapes become line breaks inside the single inserted
        // entry.
        boolean resultBuildAdd=FileOperateUtils.operate(fileBuild,Constants.ADD_TYPE,"/**scj-native-add-dependencies-begin**/","/**scj-native-add-dependencies-end**/",
                "    compile('com.nd.sdp.apf:utils-new:1.1.0-newmock@aar') {\n        transitive = true\n        changing = true        \n    }");


        File fileApplicationInit=new File(applicationInitUtilsPath);
        // Both modify calls target the same file with different marker pairs, so the second one
        // reads the file as already rewritten by the first.
        boolean resultAppM1=FileOperateUtils.operate(fileApplicationInit,Constants.MODIFY_TYPE,"/**scj-native-modify-AppFactoryCertificate-begin**/","/**scj-native-modify-AppFactoryCertificate-end**/",
                "        final AppFactoryCertificate m = new AppFactoryCertificate(application);\n        IAppCertificate iCertificate = new IAppCertificate() {\n            private AppFactoryCertificate m = new AppFactoryCertificate(application);"
        );
        boolean resultAppM2=FileOperateUtils.operate(fileApplicationInit,Constants.MODIFY_TYPE,"/**scj-native-add-AppFactoryCertificate-begin**/","/**scj-native-add-AppFactoryCertificate-end**/",
                "        String md5=com.nd.smartcan.commonUtils.user.CommonUtils.getMd5(application.getPackageName(),iCertificate.getPublicKey(),iCertificate.getSerialNumber());\n        m.setMd5(md5);"
        );

        File fileCertificate=new File(AppFactoryCertificatePath);
        // Replaces the marked block with import lines and a class header, fields, constructor and
        // md5 accessors; the inserted text leaves the class body unclosed.
        boolean resultCert=FileOperateUtils.operate(fileCertificate,Constants.MODIFY_TYPE,"/**scj-native-modify-Certificate-begin**/","/**scj-native-modify-Certificate-end**/",
                "import android.content.Context;\n\nimport com.nd.component.ICertificate;\nimport com.nd.smartcan.appfactory.delegate.AppCertUtils;\n\nimport java.security.interfaces.RSAPublicKey;\n\n/**\n *\n * 签名类\n * Created by dev on 2015/9/14.\n */\npublic class AppFactoryCertificate implements ICertificate {\n\n    private String mPublicKey= null;\n\n\n    private String mSerialNumber=null;\n\n    private String md5=null;\n\n\n    public AppFactoryCertificate(Context context)\n    {\n         RSAPublicKey mm=(RSAPublicKey)AppCertUtils.getSingInfo(context).getPublicKey();\n         mPublicKey=mm.getModulus().toString(16);\n    }\n\n    public String setMd5(String md5) {\n        return this.md5=md5;\n    }\n    public String getMd5() {\n        return md5;\n    }"
        );


        // The && is evaluated only after all five calls have run, so it combines their results
        // without skipping any step.
        boolean allResult=resultBuildRemove&&resultBuildAdd&&resultAppM1&&resultAppM2&&resultCert;
        System.out.println("\n修改工作空间总结果 "+allResult+"\n明细 resultBuildRemove="+resultBuildRemove+" resultBuildAdd="+resultBuildAdd+" resultAppM1="+resultAppM1+" resultAppM2="+resultAppM2+" resultCert="+resultCert);

        return  allResult;
    }
}
