/*
 * Keeps one private, final MutableLiveData that can carry a DataResult wrapping a BaseResponse to
 * lifecycle-aware observers.
 */
package com.zenvolio.diandianfawu.data;

import androidx.lifecycle.MutableLiveData;

import com.zenvolio.diandianfawu.entity.BaseResponse;
import com.zenvolio.diandianfawu.http.DataResult;

public class AccountRequest{

    /**
     * 响应结果数据
     */
    private final MutableLiveData<DataResult<BaseResponse>> tokenLiveData = new MutableLiveData<>();
}
