/*
 * Carries one type string, possibly null, through an Android Parcel and compares it by value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DisplaySource implements Parcelable {

  public String type;

  /**
   * Reads back the single string that writeToParcel writes, so the read and write order must match
   * if fields are added.
   */
  public DisplaySource(Parcel in) {
    type = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<DisplaySource> CREATOR = new Creator<DisplaySource>() {
    @Override
    public DisplaySource createFromParcel(Parcel in) {
      return new DisplaySource(in);
    }

    @Override
    public DisplaySource[] newArray(int size) {
      return new DisplaySource[size];
    }
  };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares exact classes, so a subclass never equals a DisplaySource, and two null types count
    // as equal.
    if (o == null || getClass() != o.getClass()) return false;
    DisplaySource that = (DisplaySource) o;
    return Objects.equals(type, that.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type);
  }

  @Override
  public String toString() {
    return "YLDisplaySource{" +
            "type='" + type + '\'' +
            '}';
  }
}
