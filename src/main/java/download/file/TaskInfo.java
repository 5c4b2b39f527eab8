/*
 * Exposes a task's URL, name and settable path, plus size and resume checks for a vve task.
 */
package download.file;

import com.bykv.vk.openvk.shy.shy.shy.vve.vve;

public interface TaskInfo {

  long getSize(vve task);

  String getUrl();

  String getName();

  String getPath();

  void setPath(String path);

  void clear();

  boolean canResume(vve task);
}
