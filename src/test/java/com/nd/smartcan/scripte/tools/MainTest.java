/*
 * Drives Main.main with argument arrays and checks what it prints and how it rewrites files.
 * Before each test, System.out is swapped for a UTF-8 stream over a shared buffer, and the old
 * stream is put back afterwards, so run returns exactly what one call printed. The write and read
 * helpers are shared with FileOperateUtilsTest.
 */
package com.nd.smartcan.scripte.tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream original;

    @Before
    public void captureOut() throws IOException {
        original = System.out;
        // Autoflush and UTF-8 here match the decoding in run, so the Chinese summary line checked
        // later compares byte for byte.
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    @After
    public void restoreOut() {
        System.setOut(original);
    }

    private String run(String... args) {
        // Clearing the buffer first keeps output from an earlier call in the same test, as in the
        // help loop, out of this result.
        out.reset();
        Main.main(args);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void versionPrintsTheVersionLine() {
        assertTrue(run("run", "-version").contains("scripte_tools_test version \"1.0.0\""));
    }

    @Test
    public void helpListsTheThreeCommands() {
        // No arguments, a bare run, and -mw with no path or with a blank path are all expected to
        // fall back to the help listing.
        String[][] starts = {{"run", "-help"}, {}, {"run"}, {"run", "-mw"}, {"run", "-mw", " "}};
        for (String[] args : starts) {
            String printed = run(args);
            assertTrue(printed.contains("run -version"));
            assertTrue(printed.contains("run -help"));
            assertTrue(printed.contains("run -mw"));
        }
    }

    @Test
    public void modifyWorkSpaceRewritesTheThreeFiles() throws IOException {
        // The folder name contains a space, so the workspace path passed to -mw must work as a
        // single argument with a space in it.
        File workspace = folder.newFolder("work space");
        // Main is expected to find both Java files under this fixed package path, and build.gradle
        // under app, relative to the workspace argument.
        File demo = new File(workspace, "app/src/main/java/com/nd/smartcan/appfactory/demo");
        assertTrue(demo.mkdirs());
        File build = write(new File(workspace, "app/build.gradle"), "dependencies {",
                "    /**scj-native-remove-begin**/", "    compile 'old:old:1'", "    /**scj-native-remove-end**/",
                "    /**scj-native-add-dependencies-begin**/", "    /**scj-native-add-dependencies-end**/", "}");
        File init = write(new File(demo, "ApplicationInitUtils.java"), "class ApplicationInitUtils {",
                "    /**scj-native-modify-AppFactoryCertificate-begin**/", "    old();",
                "    /**scj-native-modify-AppFactoryCertificate-end**/",
                "    /**scj-native-add-AppFactoryCertificate-begin**/", "    /**scj-native-add-AppFactoryCertificate-end**/", "}");
        File cert = write(new File(demo, "AppFactoryCertificate.java"), "package com.nd.smartcan.appfactory.demo;",
                "/**scj-native-modify-Certificate-begin**/", "public class AppFactoryCertificate {",
                "/**scj-native-modify-Certificate-end**/", "}");

        String printed = run("run", "-mw", workspace.getPath());

        assertTrue(printed.contains("修改工作空间总结果 true"));
        String buildText = read(build);
        assertTrue(buildText.contains("compile('com.nd.sdp.apf:utils-new:1.1.0-newmock@aar')"));
        // The removed dependency and every marker comment must both be gone, so each block is
        // replaced together with its marker lines.
        assertFalse(buildText.contains("old:old:1") || buildText.contains("scj-native"));
        String initText = read(init);
        assertTrue(initText.contains("m.setMd5(md5);"));
        assertFalse(initText.contains("old();"));
        assertTrue(read(cert).contains("public class AppFactoryCertificate implements ICertificate {"));
    }

    static File write(File file, String... lines) throws IOException {
        // Lines are joined with newlines and no newline after the last line, and read decodes the
        // same UTF-8 bytes back unchanged.
        Files.write(file.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        return file;
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
