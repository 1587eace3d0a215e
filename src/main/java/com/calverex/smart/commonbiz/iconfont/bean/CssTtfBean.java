package com.calverex.smart.commonbiz.iconfont.bean;

/**
 * The addresses of the icon font's css and ttf files.
 */
public class CssTtfBean {
    String css;
    String ttf;

    public String getCss() {
        return this.css;
    }

    public String getTtf() {
        return this.ttf;
    }

    public void setCss(String css) {
        this.css = css;
    }

    public void setTtf(String ttf) {
        this.ttf = ttf;
    }
}
