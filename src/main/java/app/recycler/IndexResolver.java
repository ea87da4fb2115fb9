/*
 * Declares how a section index maps to a value over a data list.
 */
package app.recycler;

import java.util.List;

public interface IndexResolver {

  /**
   * 根据索引和数据列表计算对应的值
   * @param sectionIndex 索引
   * @param items 数据列表
   * @return int 计算结果
   */
   int resolveIndex(int sectionIndex, List items);
}
