/*
 * Serializable holder for one tag: an id, a title, three drawable resource ids, a position and
 * selected and pressed flags, exposed through plain getters and setters with no checks.
 */
package com.dalteria.app.view.tag;

import java.io.Serializable;

public class Tag implements Serializable {

    /**
     * Fixed so that serialized tags do not depend on a value computed from the class structure.
     */
    private static final long serialVersionUID = 2684657309332033242L;

    private int id;
    private String title;
    /**
     * These resource ids stay 0 unless set, also after the two-argument constructor.
     */
    private int backgroundResId;
    private int leftDrawableResId;
    private int rightDrawableResId;
    private int position;
    /**
     * The selection and press flags are independent; nothing here keeps them or position
     * consistent with each other.
     */
    private boolean isSelect;
    private boolean isPress;

    /**
     * Leaves title null and every number and flag at zero or false.
     */
    public Tag() {
    }

    public Tag(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getBackgroundResId() {
        return this.backgroundResId;
    }

    public int getId() {
        return this.id;
    }

    public int getLeftDrawableResId() {
        return this.leftDrawableResId;
    }

    public int getRightDrawableResId() {
        return this.rightDrawableResId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeftDrawableResId(int leftDrawableResId) {
        this.leftDrawableResId = leftDrawableResId;
    }

    public void setRightDrawableResId(int rightDrawableResId) {
        this.rightDrawableResId = rightDrawableResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isPress() {
        return isPress;
    }

    public void setPress(boolean isPress) {
        this.isPress = isPress;
    }
}
