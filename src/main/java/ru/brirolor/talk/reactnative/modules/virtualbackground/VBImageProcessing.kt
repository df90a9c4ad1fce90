package ru.brirolor.talk.reactnative.modules.virtualbackground

import android.graphics.Bitmap
import org.webrtc.JavaI420Buffer
import org.webrtc.VideoFrame

/**
 * Поворачивает маску на заданный угол.
 * Используется для приведения маски к ориентации видео.
 */
fun rotateMask(
    source: FloatArray,
    width: Int,
    height: Int,
    rotateMode: RotateMode,
    dest: FloatArray
) {
    when (rotateMode) {
        // dest must hold at least width*height values; every mode writes exactly that many, only
        // the layout changes.
        RotateMode.NONE -> System.arraycopy(source, 0, dest, 0, source.size)
        RotateMode.CW_90 -> {
            // 90° по часовой: новое изображение будет height×width
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val nx = height - 1 - y
                    val ny = x
                    // Destination rows are height wide: source pixel (x, y) in a 4×2 mask lands at
                    // column 1-y, row x of a 2×4 result.
                    dest[ny * height + nx] = source[y * width + x]
                }
            }
        }
        RotateMode.CCW_90 -> {
            // 90° против часовой: новое изображение будет height×width
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val nx = y
                    val ny = width - 1 - x
                    // Source column 0 becomes the bottom row of the height-wide result, so the
                    // left edge ends up at the bottom.
                    dest[ny * height + nx] = source[y * width + x]
                }
            }
        }
        RotateMode.ROTATE_180 -> {
            // 180°: размеры не меняются
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val nx = width - 1 - x
                    val ny = height - 1 - y
                    // Both coordinates are mirrored, so the row stride stays width.
                    dest[ny * width + nx] = source[y * width + x]
                }
            }
        }
    }
}

/**
 * Применяет Box Blur (размытие «коробкой») к 8-битному буферу.
 * Использует скользящее среднее с учётом границ для плавного размытия.
 * Выполняется 3 прохода горизонтального и вертикального размытия.
 */
fun applyBoxBlur(
    source: ByteArray,
    dest: ByteArray,
    temp: ByteArray,
    width: Int,
    height: Int,
    radius: Int
) {
    // Три прохода горизонтального и вертикального размытия для сглаживания краёв
    boxBlurPass(source, temp, dest, width, height, radius)
    // From the second pass on, source and dest are the same array; this works because each pass
    // reads only temp in its vertical half after the horizontal half has filled it.
    boxBlurPass(dest, temp, dest, width, height, radius)
    boxBlurPass(dest, temp, dest, width, height, radius)
}

/**
 * Проход размытия: сначала горизонтальный, затем вертикальный.
 * Использует скользящее окно для вычисления среднего значения.
 * При границах изображения размер окна уменьшается автоматически.
 */
private fun boxBlurPass(
    source: ByteArray,
    temp: ByteArray,
    dest: ByteArray,
    width: Int,
    height: Int,
    radius: Int
) {
    // Горизонтальный проход: размытие по строкам
    for (y in 0 until height) {
        val rowOffset = y * width
        var sum = 0
        var count = 0
        // Clamped so the initial window never reads past the row end when radius is at least
        // width; a one-pixel row gives maxRadius 0.
        val maxRadius = radius.coerceAtMost(width - 1)

        // Инициализация скользящей суммы для первого пикселя
        for (x in 0..maxRadius) {
            sum += source[rowOffset + x].toInt() and 0xFF
            count++
        }
        // Dividing by count rather than the full window size averages only the pixels that exist,
        // so edge pixels are not darkened.
        temp[rowOffset] = (sum / count).toByte()

        // Скользящее окно для остальных пикселей
        for (x in 1 until width) {
            // The window covers [x-radius, x+radius]; each step adds the entering pixel on the
            // right if it exists.
            val addX = x + radius
            if (addX < width) {
                sum += source[rowOffset + addX].toInt() and 0xFF
                count++
            }
            // The pixel that left the window is the one at x-radius-1; before it exists, count
            // keeps growing instead of shrinking.
            val removeX = x - radius - 1
            if (removeX >= 0) {
                sum -= source[rowOffset + removeX].toInt() and 0xFF
                count--
            }
            // count is at least 1 here because the window always contains x itself.
            temp[rowOffset + x] = (sum / count).toByte()
        }
    }

    // Вертикальный проход: размытие по столбцам
    // Инициализация сумм и счётчиков для каждого столбца
    val sumColumn = IntArray(width)
    // Per-column sums let one sweep over rows update every column, keeping memory access row by
    // row.
    val countColumn = IntArray(width)

    // Используем параметр radius для определения размера окна размытия
    val initialRadius = radius.coerceAtMost(height - 1)
    for (y in 0..initialRadius) {
        // Оптимизация: обработка сразу всех столбцов в одной строке (лучше для кеша)
        val rowOffset = y * width
        for (x in 0 until width) {
            sumColumn[x] += temp[rowOffset + x].toInt() and 0xFF
            countColumn[x]++
        }
    }

    // Заносим первые результаты
    for (x in 0 until width) {
        // Row 0 of dest is written only after all its inputs were read from temp, so dest may
        // alias source.
        dest[x] = (sumColumn[x] / countColumn[x]).toByte()
    }

    // Скользящее окно для остальных строк
    for (y in 1 until height) {
        // Добавляем "входящую" строку внизу окна
        val bottomY = y + radius
        if (bottomY < height) {
            val rowOffset = bottomY * width
            for (x in 0 until width) {
                sumColumn[x] += temp[rowOffset + x].toInt() and 0xFF
                countColumn[x]++
            }
        }

        // Удаляем "исходящую" строку сверху окна
        val topY = y - radius - 1
        if (topY >= 0) {
            val rowOffset = topY * width
            for (x in 0 until width) {
                sumColumn[x] -= temp[rowOffset + x].toInt() and 0xFF
                countColumn[x]--
            }
        }

        // Обновляем результат для текущей строки
        val currentRowOffset = y * width
        for (x in 0 until width) {
            // Bytes are masked with 0xFF when read, so sums are unsigned; the average is at most
            // 255 and toByte keeps the same bit pattern.
            dest[currentRowOffset + x] = (sumColumn[x] / countColumn[x]).toByte()
        }
    }
}

/**
 * Чтение Y-канала (яркости) из YUV I420 формата в выходной буфер.
 * Обрабатывает случай, когда stride больше ширины (строки не упакованы плотно).
 */
fun readLuminancePlane(source: VideoFrame.I420Buffer, output: ByteArray, width: Int, height: Int) {
    val dataY = source.dataY
    val strideY = source.strideY

    // Only a stride equal to width lets the plane be copied as one block; output must hold
    // width*height bytes.
    if (strideY == width) {
        // Данные упакованы плотно — можно читать одним вызовом
        dataY.position(0)
        // Sets the buffer's position as a side effect; other readers of dataY should not rely on
        // its position.
        dataY.get(output, 0, width * height)
        return
    }

    // Stride != width: читаем построчно, пропуская padding
    var outIndex = 0
    for (row in 0 until height) {
        // Each row starts at row*strideY; the bytes between width and strideY are padding and are
        // skipped.
        dataY.position(row * strideY)
        dataY.get(output, outIndex, width)
        outIndex += width
    }
}

/**
 * Уменьшение разрешения яркостного канала для быстрой обработки.
 * Каждый блок [scale x scale] заменяется своим левым верхним пикселем.
 */
fun downscaleLuminance(source: ByteArray, dest: ByteArray, width: Int, height: Int, scale: Int) {
    // Integer division drops remainder columns and rows: width 641 with scale 2 gives 320, so the
    // last source column is never sampled.
    val destWidth = width / scale
    val destHeight = height / scale

    var destIndex = 0
    for (y in 0 until destHeight) {
        val srcY0 = y * scale
        val rowOffset0 = srcY0 * width

        for (x in 0 until destWidth) {
            val srcX = x * scale
            val idx = rowOffset0 + srcX

            // Берём только левый верхний пиксель блока (быстрее)
            dest[destIndex] = source[idx]
            destIndex++
        }
    }
}

/**
 * Увеличение маски с билинейной интерполяцией для плавных границ.
 */
fun upscaleMaskBilinear(
    source: FloatArray,
    srcWidth: Int,
    srcHeight: Int,
    destWidth: Int,
    destHeight: Int,
    dest: FloatArray
) {
    // Масштабные коэффициенты
    val scaleX: Float = srcWidth.toFloat() / destWidth
    // Ratios below 1 mean enlarging: a 256-wide mask scaled to 320 gives scaleX 0.8, so
    // destination x = 5 samples source x = 4.0.
    val scaleY: Float = srcHeight.toFloat() / destHeight

    var destIndex = 0
    for (y in 0 until destHeight) {
        val srcYf: Float = y * scaleY
        val srcY0: Int = srcYf.toInt().coerceIn(0, srcHeight - 1)
        // At the last row or column both neighbours are the same pixel, so the edge value is
        // repeated rather than read out of range.
        val srcY1: Int = (srcY0 + 1).coerceAtMost(srcHeight - 1)
        // fy is the fractional weight toward the next row, in 0 up to 1; it stays correct after
        // clamping because srcYf never exceeds srcHeight-1 when enlarging.
        val fy: Float = srcYf - srcY0

        for (x in 0 until destWidth) {
            val srcXf: Float = x * scaleX
            val srcX0: Int = srcXf.toInt().coerceIn(0, srcWidth - 1)
            val srcX1: Int = (srcX0 + 1).coerceAtMost(srcWidth - 1)
            val fx: Float = srcXf - srcX0

            // Билинейная интерполяция
            val v00: Float = source[srcY0 * srcWidth + srcX0]
            val v01: Float = source[srcY0 * srcWidth + srcX1]
            val v10: Float = source[srcY1 * srcWidth + srcX0]
            val v11: Float = source[srcY1 * srcWidth + srcX1]

            val top: Float = v00 + fx * (v01 - v00)
            val bottom: Float = v10 + fx * (v11 - v10)
            val value: Float = top + fy * (bottom - top)

            dest[destIndex++] = value
        }
    }
}

/**
 * Увеличение яркостного канала обратно до полного размера.
 * Каждый пиксель дублируется в блок [scale x scale].
 */
fun upscaleLuminance(
    source: ByteArray,
    dest: ByteArray,
    smallWidth: Int,
    smallHeight: Int,
    scale: Int
) {
    // dest must hold at least (smallWidth*scale)*(smallHeight*scale) bytes; a width not divisible
    // by scale leaves the right margin unwritten.
    val fullWidth = smallWidth * scale

    for (y in 0 until smallHeight) {
        val srcRowOffset = y * smallWidth
        // Each small row fills scale full rows, so destination row offsets advance by
        // scale*fullWidth.
        val dstRowOffset = y * scale * fullWidth

        for (x in 0 until smallWidth) {
            val maskValue = source[srcRowOffset + x]
            val dstX = x * scale

            // Заполняем блок [scale x scale]
            fillScaleBlock(dest, maskValue, dstRowOffset, dstX, fullWidth, scale)
        }
    }
}

/**
 * Заполняет квадратный блок [scale]x[scale] значением [value] в целевом буфере.
 */
private fun fillScaleBlock(
    dest: ByteArray,
    value: Byte,
    destRowBase: Int,
    destColBase: Int,
    fullWidth: Int,
    scale: Int
) {
    for (i in 0 until scale) {
        val rowStart = destRowBase + i * fullWidth + destColBase
        for (j in 0 until scale) {
            dest[rowStart + j] = value
        }
    }
}

/**
 * Запись обработанного яркостного канала обратно в I420 буфер.
 * Обрабатывает случай, когда stride больше ширины.
 */
fun writeLuminancePlane(dest: JavaI420Buffer, luminance: ByteArray, width: Int, height: Int) {
    val dataY = dest.dataY
    val strideY = dest.strideY

    // The Y plane is written row by row when strided, so bytes in the padding past width are left
    // as they were.
    if (strideY == width) {
        dataY.position(0)
        dataY.put(luminance, 0, width * height)
        return
    }

    // Stride != width: пишем построчно, сохраняя существующий padding
    var inIndex = 0
    for (row in 0 until height) {
        dataY.position(row * strideY)
        dataY.put(luminance, inIndex, width)
        inIndex += width
    }
}

/**
 * Быстрая конвертация YUV I420 → Bitmap с масштабированием и поворотом.
 */
fun i420ToBitmap(
    source: VideoFrame.I420Buffer,
    sourceWidth: Int,
    sourceHeight: Int,
    destWidth: Int,
    destHeight: Int,
    rotateMode: RotateMode,
    reusableBitmap: Bitmap,
    reusablePixels: IntArray
): Bitmap {
    val dataY = source.dataY
    val dataU = source.dataU
    val dataV = source.dataV
    val strideY = source.strideY
    val strideU = source.strideU
    val strideV = source.strideV

    var index = 0

    for (y in 0 until destHeight) {
        for (x in 0 until destWidth) {

            // Мапим назначение на источник
            val srcX: Int
            val srcY: Int
            when (rotateMode) {
                RotateMode.NONE -> {
                    // Sampling at pixel centres (x+0.5) spreads samples evenly: 640 source to 320
                    // destination picks source columns 1, 3, 5…
                    srcX = ((x + 0.5f) * sourceWidth / destWidth).toInt().coerceIn(0, sourceWidth - 1)
                    srcY = ((y + 0.5f) * sourceHeight / destHeight).toInt().coerceIn(0, sourceHeight - 1)
                }
                RotateMode.CW_90 -> {
                    srcY = ((x + 0.5f) * sourceHeight / destWidth).toInt().coerceIn(0, sourceHeight - 1)
                    // For a 90° clockwise turn a destination column walks down the source rows,
                    // and destination rows run right to left across the source.
                    srcX =
                        sourceWidth - 1 - ((y + 0.5f) * sourceWidth / destHeight).toInt().coerceIn(0, sourceWidth - 1)
                }
                RotateMode.CCW_90 -> {
                    srcX = ((y + 0.5f) * sourceWidth / destHeight).toInt().coerceIn(0, sourceWidth - 1)
                    srcY =
                        sourceHeight - 1 - ((x + 0.5f) * sourceHeight / destWidth).toInt().coerceIn(0, sourceHeight - 1)
                }
                RotateMode.ROTATE_180 -> {
                    srcX =
                        sourceWidth - 1 - ((x + 0.5f) * sourceWidth / destWidth).toInt().coerceIn(0, sourceWidth - 1)
                    srcY =
                        sourceHeight - 1 - ((y + 0.5f) * sourceHeight / destHeight).toInt().coerceIn(0, sourceHeight - 1)
                }
            }

            // Читаем YUV
            val y = dataY[srcY * strideY + srcX].toInt() and 0xFF
            // I420 chroma is subsampled 2×2, so one U and V value serves each 2×2 block of luma;
            // subtracting 128 centres them on zero.
            val u = (dataU[(srcY / 2) * strideU + (srcX / 2)].toInt() and 0xFF) - 128
            val v = (dataV[(srcY / 2) * strideV + (srcX / 2)].toInt() and 0xFF) - 128

            // YUV → RGB
            // R = Y + 1.370705 * V
            val r = (1.370705f * v + y).toInt().coerceIn(0, 255)
            // G = Y - 0.337633 * U - 0.698001 * V
            val g = (y - 0.337633f * u - v * 0.698001f).toInt().coerceIn(0, 255)
            // B = Y + 1.732446 * U
            val b = (y + u * 1.732446f).toInt().coerceIn(0, 255)

            // Packs opaque ARGB_8888; reusablePixels must hold at least destWidth*destHeight
            // entries and the bitmap must be at least that size.
            reusablePixels[index++] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
        }
    }

    // Заполняем пиксели и используем существующий Bitmap
    reusableBitmap.setPixels(reusablePixels, 0, destWidth, 0, 0, destWidth, destHeight)

    return reusableBitmap
}
