package com.lantevo.twenty_one.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RecommendData {
    @Id(autoincrement = true)
    private Long id;
    private String nick;
    private String head_photo;
    private String age;
    private String sex;
    private String location;
    private String introduce;
    private String bg_photo;
    private boolean isfollow;
    @Generated
    public RecommendData(Long id, String nick, String head_photo, String age,
            String sex, String location, String introduce, String bg_photo,
            boolean isfollow) {
        this.id = id;
        this.nick = nick;
        this.head_photo = head_photo;
        this.age = age;
        this.sex = sex;
        this.location = location;
        this.introduce = introduce;
        this.bg_photo = bg_photo;
        this.isfollow = isfollow;
    }
    @Generated
    public RecommendData() {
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
    public String getSex() {
        return this.sex;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }
    public String getLocation() {
        return this.location;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public String getIntroduce() {
        return this.introduce;
    }
    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
    public String getBg_photo() {
        return this.bg_photo;
    }
    public void setBg_photo(String bg_photo) {
        this.bg_photo = bg_photo;
    }
    public boolean getIsfollow() {
        return this.isfollow;
    }
    public void setIsfollow(boolean isfollow) {
        this.isfollow = isfollow;
    }

}
