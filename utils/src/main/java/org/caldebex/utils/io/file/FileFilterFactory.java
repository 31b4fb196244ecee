/*
 * Builds FileFilter instances that combine other filters with boolean logic, each evaluated per
 * path when accept is called. AND and OR short-circuit, so the second filter is not asked when the
 * first already decides; XOR and NOT always ask every filter they wrap.
 */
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
    return new FileFilter() {

      public boolean accept(File pathName) {
        return firstFilter.accept(pathName) && secondFilter.accept(pathName);
      }

    };
  }

  public static FileFilter OR(final FileFilter firstFilter, final FileFilter secondFilter) {
    return new FileFilter() {

      public boolean accept(File pathName) {
        return firstFilter.accept(pathName) || secondFilter.accept(pathName);
      }

    };
  }

  public static FileFilter XOR(final FileFilter firstFilter, final FileFilter secondFilter) {
    return new FileFilter() {

      public boolean accept(File pathName) {
        // Accepts when exactly one of the two filters accepts; a path both accept is rejected.
        return firstFilter.accept(pathName) ^ secondFilter.accept(pathName);
      }

    };
  }

  public static FileFilter NOT(final FileFilter filter) {
    return new FileFilter() {

      public boolean accept(File pathName) {
        return !filter.accept(pathName);
      }

    };
  }

  /**
   * Accepts every path; FileUtils keeps one as its default filter for whole-tree walks.
   */
  public static FileFilter TRUE() {
    return new FileFilter() {

      public boolean accept(File pathName) {
        return true;
      }

    };
  }
}
