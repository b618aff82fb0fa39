/*
 * Carries one like record as plain string fields: the ids tying it to an activity, tribe, article
 * or article image, the user who gave the like and the user who received it, a type code, a read
 * flag, a time, and display names for the nickname, activity, tribe and article. Nothing is
 * validated or converted; every setter stores its argument as given, null included, and every
 * getter returns it unchanged.
 */
package com.prileto.Bean;

public class Praise {
    private String  id;  //编号
    private String  activity_id;  //活动编号
    private String  tribe_id;   //部落编号
    private String  article_id;  //文章编号
    private String  article_img_id;   //文章图片编号
    private String  praise_user_id;   //被赞用户编号
    private String  user_id;   //点赞用户编号
    /**
     * The code is held as text, so a caller checking the kind must compare with equals against
     * "1", "2" or "3" rather than use == or expect a number.
     */
    private String  type;   //类型 1活动2文章3部落文章
    /**
     * Only the two listed codes are described; a record whose flag was never set holds null here,
     * so a read check that calls a method on the value must handle null first.
     */
    private String  is_check;  //是否已读 1未读2已读
    /**
     * Kept as raw text; any date formatting has to be done by whoever reads this field.
     */
    private String  ctime;   //点赞时间
    private String  nick_name;   //用户昵称
    private String  activity_name;  //活动名称
    private String  tribe_name;  //部落名称
    private String  article_name;  //文章名字

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getTribe_id() {
        return tribe_id;
    }

    public void setTribe_id(String tribe_id) {
        this.tribe_id = tribe_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_img_id() {
        return article_img_id;
    }

    public void setArticle_img_id(String article_img_id) {
        this.article_img_id = article_img_id;
    }

    public String getPraise_user_id() {
        return praise_user_id;
    }

    public void setPraise_user_id(String praise_user_id) {
        this.praise_user_id = praise_user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getTribe_name() {
        return tribe_name;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }

    public String getArticle_name() {
        return article_name;
    }

    public void setArticle_name(String article_name) {
        this.article_name = article_name;
    }
}
