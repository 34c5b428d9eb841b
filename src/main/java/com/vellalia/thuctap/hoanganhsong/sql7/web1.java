/*
 * Holds a title and content pair from Contentweb, but exposes only the title, through getTitle.
 */
package com.vellalia.thuctap.hoanganhsong.sql7;

/**
 * A row of Contentweb.
 */
public class web1 {
    private String ten;
    private String noidung;

    public web1(String ten, String noidung) {
        this.ten = ten;
        this.noidung = noidung;
    }

    public String getTitle() {
        return ten;
    }
}
