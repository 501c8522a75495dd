/*
 * Builds a multipart/form-data body in memory. Each addPart writes a boundary line, the part
 * headers and the content into a byte buffer. body() adds the closing boundary each time the
 * length, a stream or a write is asked for. Because the body is rebuilt from the buffer on every
 * call, it can be sent more than once, and parts added between reads appear in the next one.
 */
package com.pelvofen.httpclient.client;

import org.apache.http.entity.AbstractHttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A multipart/form-data body: text parts and file parts.
 */
public class MultipartEntity extends AbstractHttpEntity {

	/**
	 * Built from the current time so that it is unlikely to occur in the part data; it stays the
	 * same for the life of the entity.
	 */
	private final String boundary = "----patient" + System.currentTimeMillis();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	public MultipartEntity() {
		setContentType("multipart/form-data; boundary=" + boundary);
	}

	public void addPart(String name, String value) {
		try {
			writeHeader("Content-Disposition: form-data; name=\"" + name + "\"\r\nContent-Type: text/plain; charset=UTF-8");
			out.write(value.getBytes("UTF-8"));
			out.write("\r\n".getBytes());
		} catch (IOException e) {
			// The IOException is only printed and the method returns normally, so the part may be
			// only partly written.
			e.printStackTrace();
		}
	}

	/**
	 * Each file becomes the part namePrefix + its index.
	 */
	public void addPart(String namePrefix, ArrayList<File> files) {
		// With namePrefix "img" and two files, the parts are named "img0" and "img1".
		for (int i = 0; i < files.size(); i++) {
			File file = files.get(i);
			try {
				writeHeader("Content-Disposition: form-data; name=\"" + namePrefix + i + "\"; filename=\"" + file.getName()
						+ "\"\r\nContent-Type: application/octet-stream");
				InputStream in = new FileInputStream(file);
				try {
					byte[] buf = new byte[4096];
					int n;
					while ((n = in.read(buf)) != -1) {
						out.write(buf, 0, n);
					}
				} finally {
					// Closed even when the copy fails part way.
					in.close();
				}
				out.write("\r\n".getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void writeHeader(String header) throws IOException {
		out.write(("--" + boundary + "\r\n" + header + "\r\n\r\n").getBytes("UTF-8"));
	}

	/**
	 * Builds a new array on every call, so the buffer stays open for more parts. With boundary B,
	 * the body ends in "--B--\r\n" after the last part's CRLF.
	 */
	private byte[] body() {
		byte[] end = ("--" + boundary + "--\r\n").getBytes();
		byte[] parts = out.toByteArray();
		byte[] all = new byte[parts.length + end.length];
		System.arraycopy(parts, 0, all, 0, parts.length);
		System.arraycopy(end, 0, all, parts.length, end.length);
		return all;
	}

	@Override
	public boolean isRepeatable() {
		return true;
	}

	@Override
	public long getContentLength() {
		// Includes the closing boundary, so the length matches the bytes that writeTo sends.
		return body().length;
	}

	@Override
	public InputStream getContent() {
		return new java.io.ByteArrayInputStream(body());
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		outstream.write(body());
	}

	@Override
	public boolean isStreaming() {
		return false;
	}
}
