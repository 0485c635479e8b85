/*
 * Holds the version-check response: a numeric code and a nested DataBean carrying the update
 * screen's title, description, download URL, title color and background image. Gson matches JSON
 * keys to field names, so the snake_case names must stay as they are. A key absent from the JSON
 * leaves its string null and code at 0.
 */
package com.lantevo.twenty_one.update;

/**
 * 版本检查接口返回的数据，由 Gson 解析
 */
public class UpdateBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String description;
        private String app_download_url;
        private String color;
        private String background_image;
        private String app_channel_status;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getApp_download_url() {
            return app_download_url;
        }

        public String getColor() {
            return color;
        }

        public String getBackground_image() {
            return background_image;
        }

        public String getApp_channel_status() {
            return app_channel_status;
        }
    }
}
