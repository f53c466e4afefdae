package com.dalrotor.driver.bean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Goods of an order. The server sends the goods as text ({@code goodsDetailList}); when it is a
 * JSON list of items it is shown as a list, otherwise as plain text.
 */
public class GoodsProductBean {

    /** One goods line: name, count and price as text. */
    public static class Item {
        private String name;
        private String count;
        private String price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    private String goodsDetailList;

    /** The goods as the server sent them. */
    public String getGoodsDetailListStr() {
        return goodsDetailList;
    }

    public void setGoodsDetailList(String goodsDetailList) {
        this.goodsDetailList = goodsDetailList;
    }

    /** The goods text read as a JSON list of items, or null when it is not one. */
    public List<Item> getGoodsDetailList() {
        // Null, empty and blank text all count as "not a list", so the text is shown as-is.
        if (goodsDetailList == null || goodsDetailList.trim().isEmpty()) {
            return null;
        }
        try {
            // "[]" yields an empty list, not null, so it still counts as a parse success.
            return new Gson().fromJson(goodsDetailList, new TypeToken<List<Item>>() { }.getType());
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    public boolean isJsonParseSuccess() {
        // Parses the text again on every call.
        return getGoodsDetailList() != null;
    }
}
