/*
 * Holds three int tallies for bad, centre and good comments; unlike the string beans, an unset
 * field reads 0 rather than null.
 */
package com.prileto.Bean;

public class CommentCount {
    /**
     * No check on sign or range is made; any int is accepted.
     */
    private int bad_comment;
    private int centre_comment;
    private int good_comment;

    public int getBad_comment() {
        return bad_comment;
    }

    public void setBad_comment(int bad_comment) {
        this.bad_comment = bad_comment;
    }

    public int getCentre_comment() {
        return centre_comment;
    }

    public void setCentre_comment(int centre_comment) {
        this.centre_comment = centre_comment;
    }

    public int getGood_comment() {
        return good_comment;
    }

    public void setGood_comment(int good_comment) {
        this.good_comment = good_comment;
    }
}
