/*
 * Holds one page of results of type T, together with count, offset and limit, prev and next link
 * strings and a timestamp, each with a plain getter and setter.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import java.util.ArrayList;
import java.util.List;

public class PaginationModel<T> {
  private int count;
  private int offset;
  private int limit;
  private String prev;
  private String next;
  private List<T> data;
  private long timestamp;

  /**
   * Copies the paging fields count, offset, limit, prev, next and timestamp from another model of
   * any element type.
   */
  public PaginationModel(PaginationModel model){
    this.count = model.count;
    this.offset = model.offset;
    this.limit = model.limit;
    this.prev = model.prev;
    this.next = model.next;
    this.timestamp = model.timestamp;
  }

  /**
   * Starts with an empty list, so getData returns a list until setData replaces it.
   */
  public PaginationModel() {
    this.data = new ArrayList<>();
  }

  /**
   * Keeps the given list as it is, without copying it.
   */
  public PaginationModel(List<T> data) {
    this.data = data;
  }

  public int getCount() {
    return count;
  }

  public int getOffset() {
    return offset;
  }

  public int getLimit() {
    return limit;
  }

  public String getPrev() {
    return prev;
  }

  public String getNext() {
    return next;
  }

  public List<T> getData() {
    return data;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setData(List<T> data) {
    this.data = data;
  }

  public void setNext(String next) {
    this.next = next;
  }

  public void setPrev(String prev) {
    this.prev = prev;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public void setOffset(int offset) {
    this.offset = offset;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public String toString() {
    return "PaginationModel{" +
            "count=" + count +
            ", offset=" + offset +
            ", limit=" + limit +
            ", prev='" + prev + '\'' +
            ", next='" + next + '\'' +
            ", data=" + data +
            ", timestamp=" + timestamp +
            '}';
  }
}
