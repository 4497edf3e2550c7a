/*
 * Holds a named group of requirements that Gson reads from or writes to JSON, with each field
 * bound to its snake_case key by @SerializedName. The group's entries are nested
 * RequirementSerializer objects, and is_single_choice is kept as a nullable Boolean, so
 * getSingleChoice may return null.
 */
package ca.jalvilia.taxicoop.model.requirement;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequirementGroupSerializer {

  @SerializedName("id")
  private Integer id;

  @SerializedName("name")
  private String name;

  @SerializedName("requirements")
  private List<RequirementSerializer> requirements = new ArrayList<>();

  @SerializedName("is_single_choice")
  private Boolean isSingleChoice;

  /**
   * The constructor replaces the empty list from the field initializer, so passing null leaves
   * requirements null rather than empty.
   */
  public RequirementGroupSerializer(Integer id, String name, List<RequirementSerializer> requirements, Boolean isSingleChoice) {
    this.id = id;
    this.name = name;
    this.requirements = requirements;
    this.isSingleChoice = isSingleChoice;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public List<RequirementSerializer> getRequirements() {
    return requirements;
  }

  public void setRequirements(List<RequirementSerializer> requirements) {
    this.requirements = requirements;
  }

  public Boolean getSingleChoice() {
    return isSingleChoice;
  }

  public void setSingleChoice(Boolean singleChoice) {
    isSingleChoice = singleChoice;
  }

}
