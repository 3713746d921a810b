/*
 * A catalog entry marked deprecated that holds an id, a content string, two Dictionary references
 * and a list of PersonSafetyOutlineContent rows. Value equality covers all five fields, and it
 * reaches into the list, which compares its rows with PersonSafetyOutlineContent.equals.
 */
package com.fendalio.gkpttj.entity;

import java.util.List;
import java.util.Objects;

/**
 * Because of the annotation, the compiler warns wherever this type is used.
 */
@Deprecated
public class PersonSafetyOutlineCatalog {
    public String id;

    public String content;

    public Dictionary majorType;

    public Dictionary taskType;

    /**
     * The setter stores the caller's list reference. Later changes to that list therefore show up
     * here and change the result of hashCode.
     */
    public List<PersonSafetyOutlineContent> personSafetyOutlineContents;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public Dictionary getMajorType() {
        return majorType;
    }

    public List<PersonSafetyOutlineContent> getPersonSafetyOutlineContents() {
        return personSafetyOutlineContents;
    }

    public Dictionary getTaskType() {
        return taskType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMajorType(Dictionary majorType) {
        this.majorType = majorType;
    }

    public void setPersonSafetyOutlineContents(List<PersonSafetyOutlineContent> personSafetyOutlineContents) {
        this.personSafetyOutlineContents = personSafetyOutlineContents;
    }

    public void setTaskType(Dictionary taskType) {
        this.taskType = taskType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        // The exact class match means a subclass instance never equals a
        // PersonSafetyOutlineCatalog, even with identical fields.
        if (PersonSafetyOutlineCatalog.class != obj.getClass())
            return false;
        final PersonSafetyOutlineCatalog personSafetyOutlineCatalog = (PersonSafetyOutlineCatalog) obj;
        // Objects.equals treats two nulls as equal. List equality depends on order, so the same
        // rows in a different order make two catalogs unequal.
        return
                Objects.equals(id, personSafetyOutlineCatalog.id)
                        && Objects.equals(majorType, personSafetyOutlineCatalog.majorType)
                        && Objects.equals(taskType, personSafetyOutlineCatalog.taskType)
                        && Objects.equals(personSafetyOutlineContents, personSafetyOutlineCatalog.personSafetyOutlineContents)
                        && Objects.equals(content, personSafetyOutlineCatalog.content);
    }

    @Override
    public int hashCode() {
        // This hashes the same five fields that equals compares, which keeps equal objects on
        // equal hashes. Changing a field after the object is placed in a hash set breaks lookups.
        return Objects.hash(id, majorType,taskType,personSafetyOutlineContents,content);
    }

}
