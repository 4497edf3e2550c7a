package ca.jalvilia.taxicoop.model.requirement;

import com.google.gson.annotations.SerializedName;

/**
 * One ride option of a requirement group, e.g. a child seat.
 */
public class RequirementSerializer {

  @SerializedName("id")
  private int id;

  @SerializedName("name")
  private String name;

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
