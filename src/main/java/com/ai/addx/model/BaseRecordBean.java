package com.ai.addx.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 基础录制记录实体类
 * 
 * <p>包含录制记录的公共属性和状态信息
 * 
 * <p>主要特性：
 * <ul>
 *   <li>支持操作状态管理（选中/未选中）</li>
 *   <li>支持MagicPix功能</li>
 *   <li>提供关联设备标识支持</li>
 *   <li>实现Serializable接口，支持数据序列化</li>
 * </ul>
 * 
 * <p>JSON序列化配置：
 * <ul>
 *   <li>magicPixEnable：不参与JSON序列化，仅用于本地状态管理</li>
 * </ul>
 */
public class BaseRecordBean implements Serializable {
    
    /**
     * MagicPix开关状态
     * <p>控制是否启用MagicPix功能
     * <p>不参与JSON序列化，仅用于本地状态管理
     */
    @JSONField(serialize = false)
    private boolean magicPixEnable = false;
    
    /**
     * 选择状态
     * <p>标识记录是否被用户选中
     */
    private boolean select;
    
    /**
     * 关联序列号
     * <p>录制记录关联的设备标识
     */
    private String associationSn;
    
    /**
     * MagicPix支持状态
     * <p>标识该录像是否支持MagicPix功能
     */
    private boolean supportMagicPix;

    /**
     * 获取关联序列号
     * 
     * @return String 关联的设备标识
     */
    public String getAssociationSn() {
        // Null until setAssociationSn is called; no default is assigned.
        return associationSn;
    }

    /**
     * 获取MagicPix开关状态
     * 
     * @return boolean true表示启用MagicPix，false表示禁用
     */
    public boolean isMagicPixEnable() {
        return magicPixEnable;
    }

    /**
     * 获取选择状态
     * 
     * @return boolean true表示已选中，false表示未选中
     */
    public boolean isSelect() {
        return select;
    }

    /**
     * 获取MagicPix支持状态
     * 
     * @return boolean true表示支持MagicPix，false表示不支持
     */
    public boolean isSupportMagicPix() {
        // Independent of magicPixEnable; nothing here stops the enable flag being true while
        // support is false.
        return supportMagicPix;
    }

    /**
     * 设置关联序列号
     * 
     * @param associationSn 设备标识
     */
    public void setAssociationSn(String associationSn) {
        this.associationSn = associationSn;
    }

    /**
     * 设置MagicPix开关状态
     * 
     * @param magicPixEnable true启用MagicPix，false禁用MagicPix
     */
    public void setMagicPixEnable(boolean magicPixEnable) {
        // Skipped by fastjson output but still written by Java serialization, since the field is
        // not transient.
        this.magicPixEnable = magicPixEnable;
    }

    /**
     * 设置选择状态
     * 
     * @param select true标记为选中，false取消选中
     */
    public void setSelect(boolean select) {
        // Unlike magicPixEnable, this flag is included in JSON output.
        this.select = select;
    }

    /**
     * 设置MagicPix支持状态
     * 
     * @param supportMagicPix true表示支持MagicPix，false表示不支持
     */
    public void setSupportMagicPix(boolean supportMagicPix) {
        this.supportMagicPix = supportMagicPix;
    }
}
