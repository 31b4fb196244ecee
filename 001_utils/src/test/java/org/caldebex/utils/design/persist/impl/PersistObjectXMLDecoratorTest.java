package org.caldebex.utils.design.persist.impl;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.caldebex.utils.design.mvc.impl.PropertyChangeNotifierSupport;
import org.caldebex.utils.design.persist.PersistObject;
import org.junit.Test;

public class PersistObjectXMLDecoratorTest {

	public static class Bean {
		private String text;

		public String getText() { return text; }
		public void setText(String text) { this.text = text; }
	}

	static class Model extends PropertyChangeNotifierSupport implements PersistObject<Bean> {
		String text;
		boolean dirty = true;

		@Override public boolean isDirty() { return dirty; }
		@Override public void setDirty(boolean dirty) { this.dirty = dirty; }
		@Override public Bean createDefaultTarget() { return new Bean(); }
		@Override public void load(Bean from) { text = from.getText(); }
		@Override public void save(Bean to) { to.setText(text); }
	}

	@Test
	public void savesAndLoadsThroughXMLFile() throws Exception {
		final Model saved = new Model(), loaded = new Model();
		saved.text = "hello";
		final PersistObjectXMLDecorator out = new PersistObjectXMLDecorator(saved);
		final File file = out.createDefaultTarget();
		file.deleteOnExit();
		out.save(file);
		assertFalse(saved.isDirty());
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("hello"));
		final PersistObjectXMLDecorator in = new PersistObjectXMLDecorator(loaded);
		in.load(file);
		assertEquals("hello", loaded.text);
		assertFalse(in.isDirty());
	}
}
