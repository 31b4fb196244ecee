/*
 * Tests PersistObjectXMLDecorator, which saves a PersistObject to an XML file through its bean and
 * loads it back. Model copies its text to and from a Bean and throws when the text is null. The
 * dirty flag shows whether a save or load went through. A failed save, or a file holding the wrong
 * type, must leave the model as it was.
 */
package org.caldebex.utils.design.persist.impl;

import static org.junit.Assert.*;

import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.caldebex.utils.design.mvc.impl.PropertyChangeNotifierSupport;
import org.caldebex.utils.design.persist.PersistObject;
import org.junit.Test;

public class PersistObjectXMLDecoratorTest {

	/**
	 * Public, with public getters and setters, as XMLEncoder and XMLDecoder need to write it and
	 * read it back.
	 */
	public static class Bean {
		private String text;

		public String getText() { return text; }
		public void setText(String text) { this.text = text; }
	}

	public static class Other {
		private int number;

		public int getNumber() { return number; }
		public void setNumber(int number) { this.number = number; }
	}

	static class Model extends PropertyChangeNotifierSupport implements PersistObject<Bean> {
		String text;
		/**
		 * Starts dirty, so a successful save or load can be seen clearing it.
		 */
		boolean dirty = true;

		@Override public boolean isDirty() { return dirty; }
		@Override public void setDirty(boolean dirty) { this.dirty = dirty; }
		@Override public Bean createDefaultTarget() { return new Bean(); }
		@Override public void load(Bean from) { text = from.getText(); }
		@Override public void save(Bean to) throws IOException {
			if (text == null)
				throw new IOException("no text");
			to.setText(text);
		}
	}

	@Test
	public void savesAndLoadsThroughXMLFile() throws Exception {
		final Model saved = new Model(), loaded = new Model();
		saved.text = "hello";
		final PersistObjectXMLDecorator out = new PersistObjectXMLDecorator(saved);
		// createDefaultTarget gives a File to save to, and deleteOnExit removes it when the JVM
		// ends.
		final File file = out.createDefaultTarget();
		file.deleteOnExit();
		out.save(file);
		// A successful save clears the model's dirty flag, and the file text contains the saved
		// value.
		assertFalse(saved.isDirty());
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("hello"));
		final PersistObjectXMLDecorator in = new PersistObjectXMLDecorator(loaded);
		in.load(file);
		assertEquals("hello", loaded.text);
		// After a load, the decorator reports not dirty.
		assertFalse(in.isDirty());
	}

	@Test
	public void failedSaveOrLoadLeavesDirty() throws Exception {
		final Model model = new Model();
		final PersistObjectXMLDecorator decorator = new PersistObjectXMLDecorator(model);
		final File file = decorator.createDefaultTarget();
		file.deleteOnExit();
		try {
			// save fails because the text is null. The IOException comes through, and the model
			// stays dirty.
			decorator.save(file);
			fail();
		} catch (IOException e) {
			assertTrue(model.isDirty());
		}
		final Other other = new Other();
		other.setNumber(7);
		// Writes an Other into the file, so the file holds the wrong type for this model.
		try (XMLEncoder out = new XMLEncoder(new FileOutputStream(file))) {
			out.writeObject(other);
		}
		model.text = "kept";
		try {
			// Loading it must throw IOException and leave both the text and the dirty flag as they
			// were.
			decorator.load(file);
			fail();
		} catch (IOException e) {
			assertEquals("kept", model.text);
			assertTrue(model.isDirty());
		}
	}
}
