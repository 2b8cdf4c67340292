/*
 * Response with no fields of its own beyond those of BaseResponse.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class NodeInfoResponse extends BaseResponse {

}
