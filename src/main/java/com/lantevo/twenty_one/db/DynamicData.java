package com.lantevo.twenty_one.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DynamicData {
    @Id(autoincrement = true)
    private Long id;
    private String nick;
    private String head_photo;
    private String age;
    private String location;
    private String context;
    private String bg_photo;
    private String sex;
    private String introduce;
    private boolean isfollow;
    private String comment;
    private String time;
    private String photo;
    private boolean iszan;
    @Generated
    public DynamicData(Long id, String nick, String head_photo, String age,
            String location, String context, String bg_photo, String sex,
            String introduce, boolean isfollow, String comment, String time,
            String photo, boolean iszan) {
        this.id = id;
        this.nick = nick;
        this.head_photo = head_photo;
        this.age = age;
        this.location = location;
        this.context = context;
        this.bg_photo = bg_photo;
        this.sex = sex;
        this.introduce = introduce;
        this.isfollow = isfollow;
        this.comment = comment;
        this.time = time;
        this.photo = photo;
        this.iszan = iszan;
    }
    @Generated
    public DynamicData() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getNick() {
        return this.nick;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }
    public String getHead_photo() {
        return this.head_photo;
    }
    public void setHead_photo(String head_photo) {
        this.head_photo = head_photo;
    }
    public String getAge() {
        return this.age;
    }
    public void setAge(String age) {
        this.age = age;
    }
    public String getLocation() {
        return this.location;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public String getContext() {
        return this.context;
    }
    public void setContext(String context) {
        this.context = context;
    }
    public String getBg_photo() {
        return this.bg_photo;
    }
    public void setBg_photo(String bg_photo) {
        this.bg_photo = bg_photo;
    }
    public String getSex() {
        return this.sex;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }
    public String getIntroduce() {
        return this.introduce;
    }
    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
    public boolean getIsfollow() {
        return this.isfollow;
    }
    public void setIsfollow(boolean isfollow) {
        this.isfollow = isfollow;
    }
    public String getComment() {
        return this.comment;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    public String getTime() {
        return this.time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public String getPhoto() {
        return this.photo;
    }
    public void setPhoto(String photo) {
        this.photo = photo;
    }
    public boolean getIszan() {
        return this.iszan;
    }
    public void setIszan(boolean iszan) {
        this.iszan = iszan;
    }

}
