/*
 * Wraps another PersistObject so that its state goes to and from an XML file through the JavaBeans
 * XMLEncoder and XMLDecoder. The dirty flag lives in the wrapped object: isDirty and setDirty
 * forward to it, and a load or save that completes clears it. Saving asks the wrapped object for a
 * fresh target, fills it and encodes it. Loading first scans the file's bytes with a SAX handler
 * that accepts only a narrow set of elements, then decodes those same bytes and hands the result
 * to the wrapped object.
 */
package org.caldebex.utils.design.persist.impl;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import org.caldebex.utils.design.mvc.impl.PropertyChangeNotifierSupport;
import org.caldebex.utils.design.persist.PersistObject;

public class PersistObjectXMLDecorator extends PropertyChangeNotifierSupport implements PersistObject<File> {
  private static final String TEMP_PREFIX = "voc";
  /**
   * The wrapped object; it supplies the target for both save and the element check, and holds the
   * dirty flag.
   */
  private PersistObject pObject;
  
  public PersistObjectXMLDecorator(PersistObject target) {
    this.pObject = target;
  }
  
  public boolean isDirty() {
    return this.pObject.isDirty();
  }
  
  public void setDirty(boolean isDirty) {
    this.pObject.setDirty(isDirty);   
  }
  
  public synchronized File createDefaultTarget() throws IOException{  
    // A null suffix makes File.createTempFile use ".tmp"; the prefix must be at least three
    // characters long, which "voc" meets.
    return File.createTempFile(TEMP_PREFIX, null);
  }
  
  public synchronized void load(File from) throws IOException {
    // The check and the decoder read the same bytes, so the file is read once and can't change
    // between them.
    final byte[] document = Files.readAllBytes(from.toPath());
    checkDocument(document);
    XMLDecoder in = new XMLDecoder(new ByteArrayInputStream(document));
    try {
      // setDirty runs only when load returns normally, so a refused or failed document leaves the
      // flag unchanged.
      pObject.load(in.readObject());
      setDirty(false);
    } finally {
      in.close();
    }    
  }

  public synchronized void save(File to) throws IOException {
    XMLEncoder out = new XMLEncoder(new FileOutputStream(to));
    try {
      Object target = pObject.createDefaultTarget();
      pObject.save(target);
      out.writeObject(target);
    } finally {
      out.close();
    }
    // Reached only when creating, filling and writing the target threw nothing.
    setDirty(false);
  }

  /**
   * Refuses a document that names any class but the target's own, or that calls anything but
   * the properties that the target can set, before XMLDecoder runs it.
   */
  private void checkDocument(byte[] document) throws IOException {
    // The accepted class is the runtime class of a fresh default target, so only that exact name
    // passes, not a subclass or interface.
    final Class<?> type = pObject.createDefaultTarget().getClass();
    final Set<String> properties = new HashSet<String>();
    try {
      // Only properties with a setter are collected, because each accepted void element becomes a
      // setter call; a read-only property's void element is refused.
      for (PropertyDescriptor property : Introspector.getBeanInfo(type).getPropertyDescriptors())
        if (property.getWriteMethod() != null)
          properties.add(property.getName());
      final SAXParserFactory factory = SAXParserFactory.newInstance();
      // Refuses any DOCTYPE declaration, so the scan reads no DTD or declared entities.
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      factory.newSAXParser().parse(new ByteArrayInputStream(document), new DefaultHandler() {
        // Names of the open elements: peek gives the parent of the element being started, and push
        // on start and pop on end keep the stack matched.
        private final Deque<String> elements = new ArrayDeque<String>();

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
          String allowed = null;
          if (qName.equals("java"))
            allowed = elements.isEmpty() ? " version class " : null;
          else if (qName.equals("object"))
            allowed = (attributes.getValue("class") == null ? attributes.getValue("idref") != null
                : type.getName().equals(attributes.getValue("class"))) ? " class id idref " : null;
          else if (qName.equals("void"))
            allowed = "object".equals(elements.peek())
                && properties.contains(attributes.getValue("property")) ? " property " : null;
          else if (qName.equals("char"))
            allowed = " code ";
          else if (" null string boolean byte short int long float double ".contains(" " + qName + " "))
            allowed = " ";
          // Any attribute missing from the allowed list refuses the element; the spaces around
          // each name keep "id" from matching inside "idref".
          for (int i = 0; allowed != null && i < attributes.getLength(); i++)
            if (!allowed.contains(" " + attributes.getQName(i) + " "))
              allowed = null;
          // Element names not listed above, such as array, leave allowed null and stop the parse.
          if (allowed == null)
            throw new SAXException("Refused element: " + qName);
          elements.push(qName);
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
          elements.pop();
        }
      });
    } catch (IntrospectionException | ParserConfigurationException | SAXException e) {
      throw new IOException(e);
    }
  }
  
}
