package com.dalrotor.driver.bean;

import java.util.List;

/**
 * A paged backend answer: code and msg as in every answer, and data holding one page of rows with
 * the page number and the total row count.
 */
public class PageResponse<T> extends BaseRetrofitBean<PageResponse.Page<T>> {

    /**
     * Public fields read directly. Ints default to 0 and list to null when absent.
     */
    public static class Page<T> {
        public int pageNo;
        public int pageSize;
        /**
         * Total rows across all pages, not the size of list.
         */
        public int total;
        public List<T> list;
    }
}
