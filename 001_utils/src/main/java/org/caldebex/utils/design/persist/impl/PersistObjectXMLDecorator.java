package org.caldebex.utils.design.persist.impl;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.caldebex.utils.design.mvc.impl.PropertyChangeNotifierSupport;
import org.caldebex.utils.design.persist.PersistObject;

public class PersistObjectXMLDecorator extends PropertyChangeNotifierSupport implements PersistObject<File> {
  private static final String TEMP_PREFIX = "voc";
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
    return File.createTempFile(TEMP_PREFIX, null);
  }
  
  public synchronized void load(File from) throws IOException {
    XMLDecoder in = new XMLDecoder(new FileInputStream(from));
    try {
      pObject.load(in.readObject());
    } finally {
      in.close();
      setDirty(false);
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
      setDirty(false);
    }
  }
  
}
