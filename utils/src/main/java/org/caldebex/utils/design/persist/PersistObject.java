package org.caldebex.utils.design.persist;

import java.io.IOException;

import org.caldebex.utils.design.mvc.PropertyChangeNotifier;

/**
 * Ответственность: (основные)<br/>
 * <li> интеграция Java Beans с механизмами сохранения и загрузки</li>
 * 
 */
public interface PersistObject<T> extends PropertyChangeNotifier {
  /**
   * Property name for the dirty flag in property change events. It must match the bean property
   * behind isDirty/setDirty, so listeners filtering by name see those changes.
   */
  String PNAME__DIRTY = "dirty";

  /**
   * Признак того, что объект был модифицирован по сравнению с последней загрузкой/сохранением<br/>
   * 
   * @return
   */
  boolean isDirty();

  /**
   * Установка признака модифицированности объекта
   * 
   * @param dirty
   */
  void setDirty(boolean dirty);

  /**
   * Создание объекта по умолчанию, т.е. для того, чтобы загрузить в него дефолтное значение,
   * либо для сохранения
   * 
   * @return
   * @throws IOException
   */
  T createDefaultTarget() throws IOException;

  /**
   * Загрузка объекта из источника
   * 
   * @param from
   * @throws IOException
   */
  void load(T from) throws IOException;

  /**
   * Сохранение объекта в приемнике
   * 
   * @param to
   * @throws IOException
   */
  void save(T to) throws IOException;
}
