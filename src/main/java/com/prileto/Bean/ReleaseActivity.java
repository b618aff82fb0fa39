/*
 * Gathers the settings of one activity as eighteen String properties, each with a getter and
 * setter that only read or overwrite the field. Nothing is parsed, checked or derived here, so
 * values such as money, maxNum or startTime stay text exactly as set and may be null or empty.
 */
package com.prileto.Bean;

public class ReleaseActivity {
    private String address;
    /**
     * applyNum is a String, so any numeric use needs parsing by the caller, which must also handle
     * null and non-numeric text.
     */
    private String applyNum;
    private String applyTime;
    private String arrange;
    /**
     * classifyId, modelId and tribeId are plain Strings; they are neither resolved nor validated
     * here, so a missing or unknown id is stored as is.
     */
    private String classifyId;
    private String declare;
    private String description;
    private String destination;
    private String endTime;
    private String imgUrl;
    private String label;
    /**
     * Text like applyNum; no check here ties its value to applyNum or to any other field.
     */
    private String maxNum;
    private String modelId;
    /**
     * Kept as a String, so no decimal rounding or currency handling happens in this class.
     */
    private String money;
    private String name;
    private String notice;
    /**
     * startTime and endTime are separate Strings with no ordering check, so an endTime earlier
     * than startTime is stored without complaint.
     */
    private String startTime;
    private String tribeId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getArrange() {
        return arrange;
    }

    public void setArrange(String arrange) {
        this.arrange = arrange;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getDeclare() {
        return declare;
    }

    public void setDeclare(String declare) {
        this.declare = declare;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTribeId() {
        return tribeId;
    }

    public void setTribeId(String tribeId) {
        this.tribeId = tribeId;
    }
}
