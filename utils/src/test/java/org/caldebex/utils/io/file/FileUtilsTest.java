/*
 * Checks the file helpers against a small temporary tree that is rebuilt before each test. It
 * covers filter combinators, walking the tree, sizing and counting it through a filter, reading
 * contents and extensions, and copying and deleting with progress. A shared DefaultProgressMonitor
 * appends every event it sends to the events list, so the copy and delete tests can read the
 * order, type, source and progress of those events afterward.
 */
package org.caldebex.utils.io.file;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileFilter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.caldebex.utils.progress.PMEvent;
import org.caldebex.utils.progress.impl.DefaultProgressMonitor;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File root;
	private final List<PMEvent> events = new ArrayList<PMEvent>();
	/**
	 * Each event the monitor hands to this listener is cast to PMEvent and appended, so index 0 is
	 * the first event sent.
	 */
	private final DefaultProgressMonitor pm = new DefaultProgressMonitor((o, e) -> events.add((PMEvent) e));

	/** root holds x.txt (3 bytes) and sub, which holds y.TXT (5 bytes) and z.dat (7 bytes). */
	@Before
	public void makeTree() throws Exception {
		root = tmp.newFolder("root");
		final File sub = new File(root, "sub");
		sub.mkdir();
		Files.write(new File(root, "x.txt").toPath(), "abc".getBytes());
		Files.write(new File(sub, "y.TXT").toPath(), "12345".getBytes());
		Files.write(new File(sub, "z.dat").toPath(), "1234567".getBytes());
	}

	@Test
	public void filtersCombine() {
		// ab passes both filters, ax passes only a and xx passes neither, which is enough to tell
		// AND, OR and XOR apart below.
		final FileFilter a = f -> f.getName().startsWith("a");
		final FileFilter b = f -> f.getName().endsWith("b");
		final File ab = new File("ab"), ax = new File("ax"), xx = new File("xx");
		assertTrue(FileFilterFactory.AND(a, b).accept(ab));
		assertFalse(FileFilterFactory.AND(a, b).accept(ax));
		assertTrue(FileFilterFactory.OR(a, b).accept(ax));
		assertFalse(FileFilterFactory.OR(a, b).accept(xx));
		assertTrue(FileFilterFactory.XOR(a, b).accept(ax));
		assertFalse(FileFilterFactory.XOR(a, b).accept(ab));
		assertFalse(FileFilterFactory.XOR(a, b).accept(xx));
		assertTrue(FileFilterFactory.NOT(a).accept(xx));
		assertFalse(FileFilterFactory.NOT(a).accept(ax));
		assertTrue(FileFilterFactory.TRUE().accept(xx));
	}

	@Test
	public void treeIsReadThroughFilter() {
		int nodes = 0;
		for (FileTreeIterator it = new FileTreeIterator(root, FileUtils.TRUE_FILTER); it.hasNext(); it.next())
			nodes++;
		// The five nodes are root itself, sub and the three files, so the walk includes its
		// starting directory.
		assertEquals(5, nodes);
		// 15 = 3 + 5 + 7 bytes.
		assertEquals(15, FileUtils.getFileTreeSize(root, FileUtils.TRUE_FILTER));
		// Directories must pass the filter or the walk would not enter sub. y.TXT counts because
		// the extension comes back lower case, giving 3 + 5 = 8.
		final FileFilter txt = f -> f.isDirectory() || "txt".equals(FileUtils.getExtension(f));
		assertEquals(8, FileUtils.getFileTreeSize(root, txt));
		// 4 = root, sub, x.txt and y.TXT. With a directories-only filter the count is just root
		// and sub.
		assertEquals(4, FileUtils.getFileTreeNodeCount(root, txt));
		assertEquals(2, FileUtils.getFileTreeNodeCount(root, File::isDirectory));
		assertEquals("abc", new String(FileUtils.getFileContents(new File(root, "x.txt"))));
		// A file that does not exist reads as an empty array rather than throwing.
		assertEquals(0, FileUtils.getFileContents(new File(root, "none")).length);
		// The extension is the part after the last dot, in lower case, and a name with no dot
		// gives null.
		assertEquals("txt", FileUtils.getExtension("a.b.TXT"));
		assertNull(FileUtils.getExtension("b"));
	}

	@Test
	public void copyFileReportsProgress() throws Exception {
		final File to = new File(root, "copy");
		FileUtils.copyFile(new File(root, "sub/z.dat"), to, pm);
		assertEquals("1234567", new String(FileUtils.getFileContents(to)));
		// Copying the 7-byte file sends start, then description, then a single progress event that
		// already reaches 1.0, and ends with an end event.
		assertEquals(PMEvent.ET_START, events.get(0).getEventType());
		assertEquals(PMEvent.ET_DESCRIPTION, events.get(1).getEventType());
		assertEquals(PMEvent.ET_PROGRESS, events.get(2).getEventType());
		assertEquals(1.0, events.get(2).getProgress(), 0);
		assertEquals(PMEvent.ET_END, events.get(events.size() - 1).getEventType());
	}

	@Test
	public void copyFileTreeCopiesEveryFile() throws Exception {
		final File to = new File(tmp.getRoot(), "to");
		FileUtils.copyFileTree(root, to, FileUtils.TRUE_FILTER, pm);
		assertEquals("12345", new String(FileUtils.getFileContents(new File(to, "sub/y.TXT"))));
		assertEquals("1234567", new String(FileUtils.getFileContents(new File(to, "sub/z.dat"))));
		assertEquals("abc", new String(FileUtils.getFileContents(new File(to, "x.txt"))));
		// Only progress events whose source is pm itself are kept, so the value left is the outer
		// monitor's last report.
		double progress = 0;
		for (PMEvent e : events)
			if (e.getSource() == pm && e.getEventType() == PMEvent.ET_PROGRESS)
				progress = e.getProgress();
		assertEquals(1.0, progress, 1e-9);
		assertEquals(PMEvent.ET_START, events.get(0).getEventType());
		assertEquals(PMEvent.ET_END, events.get(events.size() - 1).getEventType());
		assertSame(pm, events.get(events.size() - 1).getSource());
	}

	@Test
	public void deleteFileTreeRemovesRootStepByStep() {
		FileUtils.deleteFileTree(root, pm);
		assertFalse(root.exists());
		int steps = 0;
		for (PMEvent e : events)
			if (e.getEventType() == PMEvent.ET_PROGRESS)
				steps++;
		// There is one progress step per deleted node: three files, sub and root.
		assertEquals(5, steps);
		assertEquals(1.0, events.get(events.size() - 1).getProgress(), 0);
	}
}
