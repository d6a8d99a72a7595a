/*
 * Represents a message between a sender and a receiver: text content, one main image, a list of
 * images, a send time, a status string, a readable flag and a list of blurred field names. It
 * extends Blurred, and Parceler serializes it through its bean getters and setters. Copies made
 * with from or fromList share the image objects and lists of their source.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN)
public class MessageModel extends Blurred {
  public static final String KEY_STATUS = "STATUS";
  private static final String LOG_TAG = MessageModel.class.getSimpleName();

  long id;
  long senderId;
  long receiverId;
  String content;
  MessageImageModel image;
  List<MessageImageModel> images;
  long sentDate;
  String status;
  boolean readable;
  List<String> blurredFields;

  /**
   * Shallow copy: the values are copied, but image, images and blurredFields still refer to the
   * source's objects, so a change to a list through one model is visible through the other.
   */
  private MessageModel(MessageModel model) {
    this.id = model.id;
    this.senderId = model.senderId;
    this.receiverId = model.receiverId;
    this.content = model.content;
    this.image = model.image;
    this.images = model.images;
    this.sentDate = model.sentDate;
    this.status = model.status;
    this.readable = model.readable;
    this.blurredFields = model.getBlurredFields();
  }

  public MessageModel() {
    // -1 marks the message, sender and receiver ids as not set. sentDate defaults to the moment of
    // construction in epoch milliseconds, and status to the text UNREAD.
    id = -1;
    senderId = -1;
    receiverId = -1;
    content = "";
    image = new MessageImageModel();
    images = new ArrayList<>();
    sentDate = Calendar.getInstance().getTimeInMillis();
    status = Status.UNREAD.toString();
    readable = false;
    // blurredFields starts as null, whereas images starts as an empty list.
    blurredFields = null;
  }

  public static MessageModel from(MessageModel model) {
    return new MessageModel(model);
  }

  /**
   * Null input gives null; otherwise each element is copied shallowly into a new list of the same
   * size and order.
   */
  public static List<MessageModel> fromList(List<MessageModel> list) {
    if (list == null) {
      return null;
    }
    final List<MessageModel> newList = new ArrayList<>(list.size());
    for (MessageModel messageModel : list) {
      newList.add(new MessageModel(messageModel));
    }
    return newList;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public MessageImageModel getImage() {
    return image;
  }

  public void setImage(MessageImageModel image) {
    this.image = image;
  }

  public List<MessageImageModel> getImages() {
    return images;
  }

  public void setImages(List<MessageImageModel> images) {
    this.images = images;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public boolean isReadable() {
    return readable;
  }

  public void setReadable(boolean readable) {
    this.readable = readable;
  }

  public long getReceiverId() {
    return receiverId;
  }

  public void setReceiverId(long receiverId) {
    this.receiverId = receiverId;
  }

  public long getSenderId() {
    return senderId;
  }

  public void setSenderId(long senderId) {
    this.senderId = senderId;
  }

  public long getSentDate() {
    return sentDate;
  }

  public void setSentDate(long sentDate) {
    this.sentDate = sentDate;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  @Override
  public void setBlurredFields(List<String> blurredFields) {
    this.blurredFields = blurredFields;
  }

  @Override
  public List<String> getBlurredFields() {
    return blurredFields;
  }

  @Override
  public String toString() {
    return "MessageModel{" +
            "id=" + id +
            ", senderId=" + senderId +
            ", receiverId=" + receiverId +
            ", content='" + content + '\'' +
            ", image=" + image +
            ", images=" + images +
            ", sentDate=" + sentDate +
            ", status='" + status + '\'' +
            ", readable=" + readable +
            ", blurredFields=" + blurredFields +
            '}';
  }

  /**
   * Each constant's text equals its name and toString returns that text, so the status strings
   * stored on MessageModel match the constant names.
   */
  public enum Status {
    SENDING("SENDING"),
    UNREAD("UNREAD"),
    TRIED_TO_READ("TRIED_TO_READ"),
    READ("READ");

    private final String text;

    Status(final String text) {
      this.text = text;
    }

    @Override
    public String toString() {
      return text;
    }
  }
}
