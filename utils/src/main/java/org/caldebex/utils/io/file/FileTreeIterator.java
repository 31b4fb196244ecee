/*
 * Walks a file-system tree from a root through the filtered listing of each directory, with
 * pending nodes held in a stack-backed LIFO. It remembers the last node returned so remove can
 * delete it, then climbs toward the root deleting each parent left empty, stopping once the root
 * itself is deleted.
 */
package org.caldebex.utils.io.file;

import java.io.File;
import java.io.FileFilter;
import java.util.Stack;

import org.caldebex.utils.collections.impl.LIFO;
import org.caldebex.utils.search.TreeIterator;

/**
 * Реализация Iterator, обходящего дерево файловой системы (включая подкаталоги) по условию (фильтру)
 * 
 */
public class FileTreeIterator extends TreeIterator<File> {
  /**
   * Условие отбора файлов в дереве
   */
  private FileFilter filter;

  public FileTreeIterator(File rootNode, FileFilter filter) {
    super(rootNode, new LIFO<File>(new Stack<File>()));
    this.filter = filter;
  }

  @Override
  public File[] expandNode(File node) throws Exception {
    // listFiles returns null when the node is not a directory.
    return node.listFiles(filter);
  }

  @Override
  public File next() {
    // Kept so remove knows which node to delete.
    last = super.next();
    return last;
  }
  private void remove(File file) {
    // A non-empty directory stays; it is deleted later, when its last child is removed and the
    // climb reaches it.
    if (file.isFile() || file.listFiles().length == 0) {
      file.delete();
      
      if (file.equals(rootNode)){
        return;
      }
      
      File parent = file.getParentFile();
      if (parent != null) {
        remove(parent);
      }
    }
  }

  private File last;

  @Override
  public void remove() {
    if (last == null) {
      throw new UnsupportedOperationException();
    }
    remove(last);
  }
}
