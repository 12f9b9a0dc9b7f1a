/*
 * Wraps one value of type T for callbacks: Result receives only the wrapper, while HasErrorResult
 * also gets a next-page flag or an error message and code.
 */
package com.zenvolio.diandianfawu.http;

/**
 * 封装好的返回数据
 */
public class DataResult<T> {

    private T mEntity;

    public DataResult(T entity) {
        this.mEntity = entity;
    }

    public T getResult() {
        return mEntity;
    }

    public interface Result<T> {

        void onResult(DataResult<T> result);
    }

    public interface HasErrorResult<T> {

        void onResult(DataResult<T> result, boolean hasNextPage);

        void onError(String msg, int code);
    }
}
