/*
 * Runs a surface operation for an A4xSurfaceRender. The one-argument constructor makes run release
 * the surface; the three-argument one does nothing on run and keeps neither width nor height.
 */
package com.player

class SurfaceRenderTask : Runnable{
    val operation: Int
    val surfaceRender: A4xSurfaceRender

    constructor(surfaceRender: A4xSurfaceRender) {
        operation = 0
        this.surfaceRender = surfaceRender
    }

    constructor(surfaceRender: A4xSurfaceRender, width: Int, height: Int) {
        operation = 1
        this.surfaceRender = surfaceRender
    }

    override fun run() {
        val surfaceRender: A4xSurfaceRender = this.surfaceRender
        when (operation) {
            0 -> {
                A4xSurfaceRender.releaseSurface(surfaceRender)
                return
            }

            else -> {
                return
            }
        }
    }

}
