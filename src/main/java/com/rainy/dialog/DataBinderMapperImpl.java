package com.rainy.dialog;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data binding mapper of the com.rainy.dialog module, which has no binding layouts: it maps nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
