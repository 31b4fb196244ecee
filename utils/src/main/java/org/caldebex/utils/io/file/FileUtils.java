package org.caldebex.utils.io.file;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.caldebex.utils.progress.ProgressMonitor;
import org.caldebex.utils.progress.impl.SubProgressMonitor;

/**
 * 
 * Стандартный набор утилит для работы с файлами: получение содержимого, рекурсивное копирование, рекурсивное удаление,
 * получение расширения, прогресс-выполнение операций.
 * 
 */
public final class FileUtils {
  /**
   * По умолчанию - фильтр принимает все файлы/каталоги. 
   */
  public static final FileFilter TRUE_FILTER = FileFilterFactory.TRUE(); 
  
  private FileUtils() {
    // static class
  }

  /**
   * Errors are printed and swallowed, so a missing or unreadable file gives an empty array, just
   * as an empty file does. Sizes above Integer.MAX_VALUE wrap in the int cast.
   */
  public static byte[] getFileContents(File file) {
    byte[] res = null;
    try (FileInputStream in = new FileInputStream(file)) {
      res = new byte[(int) in.getChannel().size()];
      in.read(res);
    } catch (Exception e) {
      e.printStackTrace();
      res = new byte[0];
    }
    return res;
  }

  /**
   * The inner method already catches its own errors. This catch sees only failures building the
   * File, such as a null path.
   */
  public static byte[] getFileContents(String path) {
    byte[] res = null;
    try {
      res = getFileContents(new File(path));
    } catch (Exception e) {
      e.printStackTrace();
      res = new byte[0];
    }
    return res;
  }

  /**
   * The total is the source size in bytes, followed by one progress call per chunk. An existing
   * target is overwritten. An exception skips endTask.
   */
  public static void copyFile(File from, File to, ProgressMonitor pm) throws Exception {
    try (FileInputStream in = new FileInputStream(from)) {
      pm.startTask(to.getAbsolutePath(), in.getChannel().size());
      pm.sendDescription(to.getAbsolutePath());
      try (FileOutputStream out = new FileOutputStream(to)) {
        byte[] buf = new byte[4096];
        int l = 0;
        // FileInputStream returns -1 at end of file. It returns 0 only for an empty buffer, which
        // the 4096-byte buffer never is.
        while ((l = in.read(buf)) > 0) {
          pm.sendProgress(l);
          out.write(buf, 0, l);
        }
        out.flush();
      }
    }
    pm.endTask();
  }
  /**
   * Получение суммарного размера файлов из дерева файлов
   * 
   * @param root пусть к корню дерева
   * @param filter фильтр для принятия в расчет файлов
   * @return размер дерева файлов (в байтах)
   */
  public static long getFileTreeSize(File root, FileFilter filter){
    // Only regular files add to the total; directories add nothing.
    long total = 0;
    FileTreeIterator iter = new FileTreeIterator(root, filter);
    while (iter.hasNext()){
      File file = iter.next();
      if (file.isFile()){
        total += file.length();
      }
    }
    return total;
  }
  
  /**
   * Получение количества узлов в дереве файлов
   * 
   * @param root пусть к корню дерева
   * @param filter фильтр для принятия в расчет файлов
   * @return количество узлов в дереве
   */
  public static long getFileTreeNodeCount(File root, FileFilter filter){
    // Counts every node the iterator yields, directories included.
    long total = 0;
    FileTreeIterator iter = new FileTreeIterator(root, filter);
    while (iter.hasNext()){
      iter.next();
      total +=1;
    }
    return total;
  }
  
  /**
   * Cuts fromRoot's absolute path off from's absolute path. Example: fromRoot /a/b with from
   * /a/b/c/d.txt leaves /c/d.txt, giving toRoot/c/d.txt. This holds only for paths under fromRoot.
   */
  public static File getCopyTargetFile(File fromRoot, File from, File toRoot){
    String fromRootPath = fromRoot.getAbsolutePath();
    String fromPath = from.getAbsolutePath();
    fromPath = fromPath.substring(fromRootPath.length());
    return new File(toRoot, fromPath);
  }
  /**
   * Рекурсивно копируем дерево файловой системы
   * 
   * @param fromRoot откуда (путь):
   * @param toRoot куда (путь):
   * @param filter: фильтр для копируемых файлов
   * @throws Exception
   */
  public static void copyFileTree(File fromRoot, File toRoot, FileFilter filter, ProgressMonitor pm)
      throws Exception {
    // The total is bytes of accepted files only. Directories get a description but no progress.
    pm.startTask(toRoot.getAbsolutePath(), getFileTreeSize(fromRoot, filter));
    FileTreeIterator iter = new FileTreeIterator(fromRoot, filter);
    while (iter.hasNext()) {
      File from = iter.next();
      File to = getCopyTargetFile(fromRoot, from, toRoot);
      if (from.isDirectory()) {
        pm.sendDescription(to.getAbsolutePath());
        to.mkdirs();
      } else {
        // Each file is given a share of the total equal to its length, so the shares add up to the
        // startTask total.
        ProgressMonitor spm = new SubProgressMonitor(pm, from.length());
        copyFile(from, to, spm);
      }
    }
    pm.endTask();
  }
  /**
   * Рекурсивное удаление дерева файлов
   * @param root путь к корню каталога
   * @param pm
   * 
   */
  public static void deleteFileTree(File root, ProgressMonitor pm) {
    // Nodes are counted first so the monitor has a total; each deletion reports one unit.
    long total = getFileTreeNodeCount(root, TRUE_FILTER);
    pm.startTask(root.getAbsolutePath(), total);
    FileTreeIterator iter = new FileTreeIterator(root, TRUE_FILTER);
    while (iter.hasNext()) {
      File file = iter.next();
      pm.sendDescription(file.getAbsolutePath());
      iter.remove();
      pm.sendProgress(1);
    }
    pm.endTask();
  }
  /**
   * Получение расширения файла
   * @param name имя файла
   * @return расширение (например: "txt", <code>null</code> - если отсутствует)
   */
  public static String getExtension(String name) {
    // Returns the text after the last dot, lower-cased. "a.tar.GZ" gives "gz", ".bashrc" gives
    // "bashrc", "name." gives "", and "README" gives null.
    String ext = null;
    int i = name.lastIndexOf('.');
    if (i != -1) {
      ext = name.substring(i + 1).toLowerCase();
    }
    return ext;
  }
  /**
   * Получение расширения файла
   * @param file файл
   * @return расширение (например: "txt", <code>null</code> - если отсутствует)
   */
  public static String getExtension(File file) {
    return getExtension(file.getName()); 
  }
}
