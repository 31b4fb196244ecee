package org.caldebex.utils.io.file;

import java.io.File;
import java.io.FileFilter;

/**
 * Ответственность: (основные)<br/>
 * <li> - создание матфункций над множеством FileFilter</li>
 * 
 * 
 */
public class FileFilterFactory {

  private FileFilterFactory() {
    // factory
  }

  public static FileFilter AND(final FileFilter firstFilter, final FileFilter secondFilter) {
    FileFilter result = new FileFilter() {

      public boolean accept(File pathName) {
        return firstFilter.accept(pathName) && secondFilter.accept(pathName);
      }

    };
    return result;
  }

  public static FileFilter OR(final FileFilter firstFilter, final FileFilter secondFilter) {
    FileFilter result = new FileFilter() {

      public boolean accept(File pathName) {
        return firstFilter.accept(pathName) || secondFilter.accept(pathName);
      }

    };
    return result;
  }

  public static FileFilter XOR(final FileFilter firstFilter, final FileFilter secondFilter) {
    FileFilter result = new FileFilter() {

      public boolean accept(File pathName) {
        return firstFilter.accept(pathName) ^ secondFilter.accept(pathName);
      }

    };
    return result;
  }

  public static FileFilter NOT(final FileFilter filter) {
    FileFilter result = new FileFilter() {

      public boolean accept(File pathName) {
        return !filter.accept(pathName);
      }

    };
    return result;
  }

  public static FileFilter TRUE() {
    FileFilter res = new FileFilter() {

      public boolean accept(File pathName) {
        return true;
      }

    };
    return res;
  }
}
