/* Stand-in for the chat socket server SocketUtil talks to (192.168.1.22:2795): a small TCP peer on 127.0.0.1.
 * A registration comes as a serialized MyRequestObject on a connection of its own, ended by the client's
 * half-close; it is answered with a serialized MyResponseObject and that connection is closed. Messages come as
 * writeUTF texts {'from_uid':..,'to_uid':..,'msg':'..'} on the lasting connection; each is answered there with the
 * receipt {"to_uid":..}. Point the app at it with -Ddalteria.socket.ip=127.0.0.1 -Ddalteria.socket.port=<port>. */
package com.dalteria.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdaza.socket.util.MyRequestObject;
import com.obdaza.socket.util.MyResponseObject;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class SocketPeer {

	private final ServerSocket server;
	private final List<MyRequestObject> registrations = new ArrayList<MyRequestObject>();
	private final List<String> messages = new ArrayList<String>();

	private SocketPeer(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	public static SocketPeer start(int port) throws IOException {
		final SocketPeer peer = new SocketPeer(port);
		Thread accept = new Thread(new Runnable() {
			@Override
			public void run() {
				while (!peer.server.isClosed()) {
					try {
						final Socket socket = peer.server.accept();
						Thread connection = new Thread(new Runnable() {
							@Override
							public void run() {
								peer.serve(socket);
							}
						});
						connection.setDaemon(true);
						connection.start();
					} catch (IOException e) {
						// closed by stop()
					}
				}
			}
		});
		accept.setDaemon(true);
		accept.start();
		return peer;
	}

	public int port() {
		return server.getLocalPort();
	}

	public void stop() throws IOException {
		server.close();
	}

	/** Registrations received so far, oldest first. */
	public synchronized List<MyRequestObject> registrations() {
		return new ArrayList<MyRequestObject>(registrations);
	}

	/** Message texts received so far, oldest first. */
	public synchronized List<String> messages() {
		return new ArrayList<String>(messages);
	}

	private void serve(Socket socket) {
		try {
			InputStream in = new BufferedInputStream(socket.getInputStream());
			// a serialized object starts with the stream magic 0xACED; anything else is a writeUTF length
			in.mark(2);
			int first = in.read();
			int second = in.read();
			in.reset();
			if (first == 0xAC && second == 0xED) {
				MyRequestObject request = (MyRequestObject) new ObjectInputStream(in).readObject();
				synchronized (this) {
					registrations.add(request);
				}
				ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
				out.writeObject(new MyResponseObject(request.getUid(), "{\"code\":\"SUCCESS\",\"msg\":\"注册成功\"}"));
				out.flush();
			} else if (first >= 0) {
				DataInputStream data = new DataInputStream(in);
				DataOutputStream out = new DataOutputStream(socket.getOutputStream());
				while (true) {
					String text = data.readUTF();
					synchronized (this) {
						messages.add(text);
					}
					JsonObject message = JsonParser.parseString(text).getAsJsonObject();
					out.writeUTF("{\"to_uid\":" + message.get("to_uid").getAsInt() + "}");
					out.flush();
				}
			}
		} catch (Exception e) {
			// the client went away
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}
}
