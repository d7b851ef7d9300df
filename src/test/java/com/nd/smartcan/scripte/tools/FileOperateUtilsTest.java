/*
 * Exercises FileOperateUtils.operate on temporary files that hold one block between a begin marker
 * line and an end marker line. The modify and remove tests check the whole rewritten file. The
 * failure test runs several bad calls against one file and then checks that its text is unchanged.
 * The file helpers come from MainTest.
 */
package com.nd.smartcan.scripte.tools;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;

import static com.nd.smartcan.scripte.tools.MainTest.read;
import static com.nd.smartcan.scripte.tools.MainTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FileOperateUtilsTest {

    private static final String BEGIN = "/**b**/";
    private static final String END = "/**e**/";
    /**
     * The begin marker is padded with spaces, and the expected outputs show that its whole line is
     * dropped, not just the marker text.
     */
    private static final String TEXT = "keep\n  " + BEGIN + "  \nold\n" + END + "\ntail";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void modifyReplacesTheBlockAndItsMarkers() throws IOException {
        File file = write(folder.newFile(), TEXT);
        assertTrue(FileOperateUtils.operate(file, Constants.MODIFY_TYPE, BEGIN, END, "new"));
        // The expected trailing newline after tail means each kept line is written back with a
        // newline, even though the input ended without one.
        assertEquals("keep\nnew\ntail\n", read(file));
    }

    @Test
    public void removeDropsTheBlock() throws IOException {
        File file = write(folder.newFile(), TEXT);
        assertTrue(FileOperateUtils.operate(file, Constants.REMOVE_TYPE, BEGIN, END, "ignored"));
        assertEquals("keep\ntail\n", read(file));
    }

    @Test
    public void mistakesGiveFalseAndLeaveTheFile() throws IOException {
        File file = write(folder.newFile(), TEXT);
        assertFalse(FileOperateUtils.operate(file, Constants.ADD_TYPE, BEGIN, END, ""));
        assertFalse(FileOperateUtils.operate(file, "rename", BEGIN, END, "new"));
        assertFalse(FileOperateUtils.operate(file, Constants.MODIFY_TYPE, BEGIN, "/**missing**/", "new"));
        assertFalse(FileOperateUtils.operate(file, Constants.MODIFY_TYPE, "/**missing**/", END, "new"));
        // This end marker occurs only inside the begin line, and the next call uses a blank begin
        // marker; both must return false.
        assertFalse(FileOperateUtils.operate(file, Constants.MODIFY_TYPE, BEGIN, " " + BEGIN, "new"));
        assertFalse(FileOperateUtils.operate(file, Constants.MODIFY_TYPE, " ", END, "new"));
        // This is checked only after all six failing calls, so a write by any one of them fails
        // here.
        assertEquals(TEXT, read(file));
        assertFalse(FileOperateUtils.operate(write(folder.newFile(), ""), Constants.MODIFY_TYPE, BEGIN, END, "new"));
        assertFalse(FileOperateUtils.operate(new File(folder.getRoot(), "absent"), Constants.MODIFY_TYPE, BEGIN, END, "new"));
    }
}
